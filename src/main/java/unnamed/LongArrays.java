package unnamed;

/** The shared empty long array, handed out instead of allocating a new empty one. */
public final class LongArrays {
    public static final long[] values = new long[0];

    private LongArrays() {
    }
}
