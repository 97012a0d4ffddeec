package unnamed;

import android.graphics.Canvas;

/** The transform of a draw context (DrawTransform): F scales about a pivot, I translates. */
public final class u54 {
    private final Canvas canvas;

    public u54(Canvas canvas) {
        this.canvas = canvas;
    }

    /** scale(scaleX, scaleY, pivot); pivot is a packed offset. */
    public void F(float scaleX, float scaleY, long pivot) {
        canvas.scale(scaleX, scaleY, Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) pivot));
    }

    /** translate(left, top). */
    public void I(float left, float top) {
        canvas.translate(left, top);
    }
}
