/*
 * Static RoundedShape factories: a shared shape with 50 percent corners, and rounded, which builds
 * a shape with a fixed dp radius.
 */
package unnamed;

/** RoundedCornerShape factories. */
public final class RoundedShapes {
    /** Fully rounded ends (50 percent). */
    public static final RoundedShape DEFAULT_ROUNDED = new RoundedShape(50f, true);

    private RoundedShapes() {
    }

    public static RoundedShape rounded(float radiusDp) {
        return new RoundedShape(radiusDp, false);
    }
}
