package unnamed;

/** One provided value of a composition local. */
public final class LocalValue {
    public final LocalKey key;
    public final Object value;

    public LocalValue(LocalKey key, Object value) {
        this.key = key;
        this.value = value;
    }
}
