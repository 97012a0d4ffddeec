/*
 * Shares one RoundedShape constant, and the private constructor blocks instances.
 */
package unnamed;

/** RectangleShape: square corners. */
public final class RectShapes {
    public static final RoundedShape RECTANGLE = new RoundedShape(0f, false);

    private RectShapes() {
    }
}
