package unnamed;

/** Text units packed as Compose packs them: the type (sp or em) in bits 32-39, the float value in the low 32 bits. */
public final class TextUnits {
    public static final long SP = 4294967296L;
    public static final long EM = 8589934592L;
    /** TextUnit.Unspecified. */
    public static final long UNSPECIFIED = 0x7FC00000L;

    private TextUnits() {
    }

    public static long pack(long type, float value) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** n.em. */
    public static long em(double value) {
        return pack(EM, (float) value);
    }

    /** n.sp under the name the review's count badge uses. */
    public static long sp(int value) {
        return pack(SP, value);
    }

    /** n.sp. */
    public static long fromInt(int value) {
        return pack(SP, value);
    }

    public static long type(long unit) {
        return unit & 0xFF00000000L;
    }

    public static float value(long unit) {
        return Float.intBitsToFloat((int) (unit & 0xFFFFFFFFL));
    }

    public static boolean isSp(long unit) {
        return type(unit) == SP;
    }

    public static boolean isEm(long unit) {
        return type(unit) == EM;
    }

    /** A fractional n.sp. */
    public static long decimalSp(double value) {
        return pack(SP, (float) value);
    }

    /** A whole n.sp. */
    public static long wholeSp(int value) {
        return pack(SP, value);
    }
}
