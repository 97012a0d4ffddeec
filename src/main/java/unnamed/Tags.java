package unnamed;

/** Shared marker values. */
public final class Tags {
    /** Not provided yet. */
    public static final Object EMPTY = new Object();

    private Tags() {
    }
}
