package unnamed;

/** Offset helpers under their minified holder: e subtracts, c compares (packed x, y floats). */
public final class lf2 {
    private lf2() {
    }

    public static long e(long a, long b) {
        float x = Float.intBitsToFloat((int) (a >> 32)) - Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) a) - Float.intBitsToFloat((int) b);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static boolean c(long a, long b) {
        return a == b;
    }
}
