package unnamed;

/** Capacity for a hash map or set that will hold expected entries without growing. */
public final class MapSizing {
    private MapSizing() {
    }

    public static int capacity(int expected) {
        if (expected < 0) {
            throw new IllegalArgumentException("expected size must be non-negative but was " + expected);
        }
        if (expected < 3) {
            return expected + 1;
        }
        // Load factor 0.75: room for expected entries before the table resizes.
        return expected < (1 << 30) ? (int) (expected / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }
}
