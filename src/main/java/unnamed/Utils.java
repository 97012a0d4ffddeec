package unnamed;

/** Packing helpers shared by the layout code. */
public final class Utils {
    private Utils() {
    }

    /** A size (or offset) of two floats in one long, width in the high 32 bits (see Offsets). */
    public static long packSize(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
