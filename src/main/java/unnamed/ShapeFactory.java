/*
 * Builds an outline for a packed size according to kind. Kind 0 stretches the size's rectangle up
 * and down by 30 converted to pixels, and kind 1 stretches it left and right by the same amount.
 * Any other kind covers exactly the size. EMPTY and FIRST are shared instances of kinds 0 and 1.
 */
package unnamed;

public final class ShapeFactory implements OutlineShape {
    public static final ShapeFactory EMPTY = new ShapeFactory((byte) 0);
    public static final ShapeFactory FIRST = new ShapeFactory((byte) 1);
    public final byte kind;

    public ShapeFactory(byte b) {
        this.kind = b;
    }

    @Override
    public final OutlineResult buildOutline(long size, Continuation4 layoutDirection, Density3 density) {
        // the high and low 32 bits of size each hold a float
        switch (this.kind) {
            case 0: {
                // Example: if toPx gives 30 for a 100 by 40 size, the outline spans 0 to 100
                // across and -30 to 70 down.
                float f = density.toPx(30.0F);
                return new ShapeOutline(new RectBounds(0.0F, -f, Float.intBitsToFloat((int) (size >> 32)),
                        Float.intBitsToFloat((int) (size & 0xffffffffL)) + f));
            }
            case 1: {
                float f = density.toPx(30.0F);
                return new ShapeOutline(new RectBounds(-f, 0.0F, Float.intBitsToFloat((int) (size >> 32)) + f,
                        Float.intBitsToFloat((int) (size & 0xffffffffL))));
            }
            default:
                return new ShapeOutline(Rectangles.of(0L, size));
        }
    }

    @Override
    public String toString() {
        // Only kind 2 has a fixed name; every other kind uses the default Object text.
        switch (this.kind) {
            case 2:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }

    /** RoundedCornerShape(radius dp). */
    public static RoundedShape rounded(float radiusDp) {
        return new RoundedShape(radiusDp, false);
    }
}
