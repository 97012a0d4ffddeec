package unnamed;

/**
 * A four-float animation vector (Compose's AnimationVector4D): the vector a Rect animates as,
 * left, top, right and bottom in order (SwitchLambda reads the same four as a, b, c and d).
 */
public final class FloatRect2 {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FloatRect2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
