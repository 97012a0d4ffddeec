package unnamed;

/** A selection anchor: the selectable, the offset in its text and the text direction there. */
public final class aw2 {
    public final wt1 selectable;
    public final int offset;
    public final LayoutDirection direction;

    public aw2(wt1 selectable, int offset, LayoutDirection direction) {
        this.selectable = selectable;
        this.offset = offset;
        this.direction = direction;
    }

    /**
     * The same class as a rectangle in float pixels (Compose's Rect; LambdaDispatcher kind 3 makes
     * it from a RectF through el5.e): left and top inclusive, right and bottom exclusive.
     */
    public float left;
    public float top;
    public float right;
    public float bottom;

    public aw2(float left, float top, float right, float bottom) {
        this(null, 0, null);
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The rectangle's centre as a packed offset (x in the high 32 bits, see FloatBits). */
    public long c() {
        return FloatBits.of((left + right) / 2f, (top + bottom) / 2f);
    }

    /** Whether the packed offset lies inside the rectangle. */
    public boolean a(long offset) {
        float x = FloatBits.x(offset);
        float y = FloatBits.y(offset);
        return x >= left && x < right && y >= top && y < bottom;
    }

    /** Whether the two rectangles share some area; rectangles that only touch do not. */
    public boolean h(aw2 other) {
        return right > other.left && other.right > left && bottom > other.top && other.bottom > top;
    }
}
