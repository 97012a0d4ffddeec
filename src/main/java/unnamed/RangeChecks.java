package unnamed;

/** Bounds checks of a range within an array. */
public final class RangeChecks {
    private RangeChecks() {
    }

    /** Checks that count values from offset lie within size. */
    public static void checkRange(int size, long offset, long count) {
        if ((offset | count) < 0 || offset > size || size - offset < count) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + count);
        }
    }
}
