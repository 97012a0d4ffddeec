package unnamed;

/**
 * Layout constraints packed in a long: min width, max width, min height and max height, 16 bits
 * each; a max of Integer.MAX_VALUE (no bound) is stored as 0xFFFF.
 */
public final class Constraints {
    public static final int INFINITY = Integer.MAX_VALUE;
    private static final int MAX_STORED = 0xFFFE;

    private Constraints() {
    }

    /** The boxed form (a value class's box): a is the packed constraints. */
    public long a;

    public Constraints(long packed) {
        this.a = packed;
    }

    /** getMaxWidth under its minified name. */
    public static int h(long c) {
        return getMaxWidth(c);
    }

    private static long bits(int value, boolean max) {
        if (max && value == INFINITY) {
            return 0xFFFF;
        }
        return Math.max(0, Math.min(value, MAX_STORED));
    }

    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (maxWidth < minWidth) {
            maxWidth = minWidth;
        }
        if (maxHeight < minHeight) {
            maxHeight = minHeight;
        }
        return bits(minWidth, false) | bits(maxWidth, true) << 16 | bits(minHeight, false) << 32 | bits(maxHeight, true) << 48;
    }

    /** Constraints(minWidth = 0, maxWidth = Infinity, minHeight = 0, maxHeight = Infinity) with default bits in mask. */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return of((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? INFINITY : maxWidth,
                (mask & 4) != 0 ? 0 : minHeight, (mask & 8) != 0 ? INFINITY : maxHeight);
    }

    public static long fixed(int width, int height) {
        return of(width, width, height, height);
    }

    private static int unpack(long c, int shift, boolean max) {
        int v = (int) ((c >>> shift) & 0xFFFF);
        return max && v == 0xFFFF ? INFINITY : v;
    }

    public static int getMinWidth(long c) {
        return unpack(c, 0, false);
    }

    public static int getMaxWidth(long c) {
        return unpack(c, 16, true);
    }

    public static int getMinHeight(long c) {
        return unpack(c, 32, false);
    }

    public static int getMaxHeight(long c) {
        return unpack(c, 48, true);
    }

    /** As Compose prints constraints: Constraints(minWidth = 0, maxWidth = Infinity, minHeight = 0, maxHeight = 100). */
    public static String describe(long c) {
        int maxWidth = getMaxWidth(c);
        int maxHeight = getMaxHeight(c);
        return "Constraints(minWidth = " + getMinWidth(c) + ", maxWidth = " + (maxWidth == INFINITY ? "Infinity" : String.valueOf(maxWidth))
                + ", minHeight = " + getMinHeight(c) + ", maxHeight = " + (maxHeight == INFINITY ? "Infinity" : String.valueOf(maxHeight)) + ")";
    }

    /** Only one width is allowed (min and max width are the same). */
    public static boolean hasFixedWidth(long c) {
        return getMinWidth(c) == getMaxWidth(c);
    }

    /** Only one height is allowed (min and max height are the same). */
    public static boolean hasFixedHeight(long c) {
        return getMinHeight(c) == getMaxHeight(c);
    }

    public static boolean hasBoundedWidth(long c) {
        return getMaxWidth(c) != INFINITY;
    }

    public static boolean hasBoundedHeight(long c) {
        return getMaxHeight(c) != INFINITY;
    }

    public static int constrainWidth(long c, int width) {
        return Math.max(getMinWidth(c), Math.min(width, getMaxWidth(c)));
    }

    public static int constrainHeight(long c, int height) {
        return Math.max(getMinHeight(c), Math.min(height, getMaxHeight(c)));
    }

    /** Same maxima, no minima. */
    public static long loose(long c) {
        return of(0, getMaxWidth(c), 0, getMaxHeight(c));
    }

    /** Grows (or, for negative amounts, shrinks) every bound by the given amounts, not below 0. */
    public static long offsetBy(long c, int horizontal, int vertical) {
        int maxW = getMaxWidth(c);
        int maxH = getMaxHeight(c);
        return of(Math.max(0, getMinWidth(c) + horizontal), maxW == INFINITY ? INFINITY : Math.max(0, maxW + horizontal),
                Math.max(0, getMinHeight(c) + vertical), maxH == INFINITY ? INFINITY : Math.max(0, maxH + vertical));
    }

    /** These constraints narrowed to lie within outer. */
    public static long constrain(long outer, long inner) {
        return of(constrainWidth(outer, getMinWidth(inner)), constrainWidth(outer, getMaxWidth(inner)),
                constrainHeight(outer, getMinHeight(inner)), constrainHeight(outer, getMaxHeight(inner)));
    }
}
