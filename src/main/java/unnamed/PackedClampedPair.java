package unnamed;

/**
 * Two non-negative ints packed in one long (an IntSize: width in the high half, height in the
 * low half); a negative half is clamped to 0.
 */
public final class PackedClampedPair {
    public final long packed;

    public PackedClampedPair(long packed) {
        this.packed = packed;
    }

    public static PackedClampedPair of(int first, int second) {
        return new PackedClampedPair(((long) Math.max(first, 0) << 32) | (Math.max(second, 0) & 0xFFFFFFFFL));
    }

    /** Whether two packed values are the same pair. */
    public static boolean valuesEqual(long a, long b) {
        return a == b;
    }

    public int first() {
        return (int) (packed >>> 32);
    }

    public int second() {
        return (int) packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedClampedPair && ((PackedClampedPair) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return first() + " x " + second();
    }
}
