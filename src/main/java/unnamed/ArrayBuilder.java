package unnamed;

/**
 * Collects the elements of a primitive array while it is decoded (kotlinx.serialization's
 * PrimitiveArrayBuilder): size() values are kept in a backing array of at least that capacity.
 */
public abstract class ArrayBuilder {
    /** The array of the first size() values. */
    public abstract Object toArray();

    /** Grows the backing array to hold at least capacity values. */
    public abstract void ensureCapacity(int capacity);

    public abstract int size();

    /** Makes room for one more value. */
    public static void ensureCapacity(ArrayBuilder builder) {
        builder.ensureCapacity(builder.size() + 1);
    }
}
