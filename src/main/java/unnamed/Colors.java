package unnamed;

/**
 * Colors packed as Compose packs them: an sRGB color keeps its ARGB int in the high 32 bits;
 * 16 (Color.Unspecified) means none.
 */
public final class Colors {
    public static final long UNSPECIFIED = 16L;
    /** The color class state that equals and hashCode of color holders read first; it takes no part in them. */
    public static final int marker = 0;

    private Colors() {
    }

    public static long of(int argb) {
        return ((long) argb) << 32;
    }

    /** The packed color of an ARGB int (Color(int)): the same as of. */
    public static long fromArgb(int argb) {
        return of(argb);
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    public static boolean isSpecified(long color) {
        return color != UNSPECIFIED;
    }

    /** The default background of a frosted backdrop: none (Unspecified). */
    public static final long color = UNSPECIFIED;

    /** The color's opacity, 0 to 1 (its alpha). */
    public static float brightness(long color) {
        return (toArgb(color) >>> 24) / 255.0f;
    }

    /** The same color with the given opacity (0 to 1). */
    public static long withAlpha(long color, float alpha) {
        int a = Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f);
        return of((toArgb(color) & 0x00FFFFFF) | (a << 24));
    }

    /** Two packed colors are the same color when their bits are equal. */
    public static boolean equalColor(long a, long b) {
        return a == b;
    }
}
