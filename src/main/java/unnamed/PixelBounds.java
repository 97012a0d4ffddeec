/*
 * Holds four pixel edges fixed at construction; with right and bottom excluded, width is right
 * minus left.
 */
package unnamed;

/** A pixel rectangle, right and bottom exclusive. */
public final class PixelBounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public PixelBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
