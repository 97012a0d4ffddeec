/*
 * Stores an immutable rectangle by its edges, derives width and height from them on each call, and
 * gives value equality and a readable form over all four floats.
 */
package unnamed;

/** A rectangle in pixels by its four edges (Compose's Rect). */
public final class RectBounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public RectBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Not clamped: right below left gives a negative width, e.g. left 10 and right 4 give -6.
     */
    public float getWidth() {
        return right - left;
    }

    public float getHeight() {
        return bottom - top;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RectBounds)) {
            return false;
        }
        RectBounds r = (RectBounds) o;
        return left == r.left && top == r.top && right == r.right && bottom == r.bottom;
    }

    @Override
    public int hashCode() {
        // Folds the edges in a fixed order with multiplier 31, so swapping two edges usually
        // changes the hash.
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
