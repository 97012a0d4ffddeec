package unnamed;

/** An entry registered with an ay3 (kept in its j list while it is in use). */
public final class yx3 {
    public final Object value;

    public yx3(Object value) {
        this.value = value;
    }
}
