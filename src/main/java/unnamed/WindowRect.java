/*
 * An immutable value of four float edges with value equality, a matching hash and a readable
 * string.
 */
package unnamed;

/** The window a card's corners are given in (the analysis frame's scan window), in its pixels. */
public final class WindowRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public WindowRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof WindowRect)) {
            return false;
        }
        WindowRect that = (WindowRect) other;
        return left == that.left && top == that.top && right == that.right && bottom == that.bottom;
    }

    @Override
    public int hashCode() {
        // Combines the four edge hashes in left, top, right, bottom order with the multiplier 31,
        // so equal rects hash alike.
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        // Prints the edges in that same order, e.g. WindowRect(0.0, 0.0, 640.0, 480.0).
        return "WindowRect(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
