package unnamed;

import android.graphics.Canvas;

/** Moves and clips what is drawn next on a canvas (Compose's DrawTransform). */
public final class Transform {
    public final Canvas canvas;

    public Transform(Canvas canvas) {
        this.canvas = canvas;
    }

    public void translate(float dx, float dy) {
        canvas.translate(dx, dy);
    }

    /** clipRect(0, 0, right, bottom); the mask's defaults are the zero left and top. */
    public static void clipRect(Transform transform, float right, float bottom, int mask) {
        transform.canvas.clipRect(0f, 0f, right, bottom);
    }
}
