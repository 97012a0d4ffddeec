package unnamed;

/** Constraints helpers (Compose's Constraints(...) and Constraints.constrain(IntSize)). */
public final class ConstraintsUtils {
    private ConstraintsUtils() {
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Constraints.of(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** size (an IntSize: width high, height low) coerced into the constraints. */
    public static long constrain(long constraints, long size) {
        int width = Constraints.constrainWidth(constraints, (int) (size >> 32));
        int height = Constraints.constrainHeight(constraints, (int) size);
        return ((long) width << 32) | (height & 0xffffffffL);
    }
}
