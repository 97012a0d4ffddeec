/*
 * Holds a rectangle's four float edges as immutable fields, with no derived sizes, equality or
 * checks on edge order.
 */
package unnamed;

/** A rectangle in float pixels (Compose's Rect). */
public final class RectF2 {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public RectF2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
