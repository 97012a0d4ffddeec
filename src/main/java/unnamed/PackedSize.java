/*
 * Wraps a long that packs two floats: width in the high 32 bits and height in the low 32. Static
 * helpers read, scale, test and format such values without creating a wrapper. One specific bit
 * pattern is treated as an unspecified size.
 */
package unnamed;

public final class PackedSize {
    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean areEqual(long a, long b) {
        return a == b;
    }

    public static final float minDimension(long packed) {
        // Masking with Integer.MAX_VALUE clears the sign bit, so absolute values are compared;
        // e.g. width -3 and height 2 give 2.
        float width = Float.intBitsToFloat((int) (packed >> 32) & Integer.MAX_VALUE);
        float height = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL) & Integer.MAX_VALUE);
        return Math.min(width, height);
    }

    public static final boolean isEmpty(long packed) {
        // True for the unspecified pattern, or when either half is zero or negative; e.g. Size(10,
        // 0) counts as empty.
        return packed == 9205357640488583168L
                | (double) Float.intBitsToFloat((int) (packed >> 32)) <= 0.0
                | (double) Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL)) <= 0.0;
    }

    public static final long times(long packed, float scale) {
        // Each half is multiplied separately and then repacked, e.g. Size(2, 3) times 1.5 becomes
        // Size(3, 4.5). The low half is masked so that sign extension cannot overwrite the width
        // bits.
        float w = Float.intBitsToFloat((int) (packed >> 32)) * scale;
        float h = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL)) * scale;
        return (long) Float.floatToRawIntBits(w) << 32
                | Float.floatToRawIntBits(h) & 0xFFFFFFFFL;
    }

    public static String packedToString(long packed) {
        if (packed != 9205357640488583168L) {
            float width = Float.intBitsToFloat((int) (packed >> 32));
            float height = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
            String formatted = CoreUtils.concat("Size(", FloatFormat.format(width), ", ",
                    FloatFormat.format(height), ")");
            return formatted;
        }
        return "Size.Unspecified";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PackedSize) {
            long other = ((PackedSize) obj).packedValue;
            if (packedValue == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return packedToString(packedValue);
    }
}
