package unnamed;

/**
 * Colors packed as Compose packs them: an sRGB color keeps its ARGB int in the high 32 bits;
 * 16 (Color.Unspecified) means none.
 */
public final class Colors {
    public static final long UNSPECIFIED = 16L;

    private Colors() {
    }

    public static long of(int argb) {
        return ((long) argb) << 32;
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    public static boolean isSpecified(long color) {
        return color != UNSPECIFIED;
    }
}
