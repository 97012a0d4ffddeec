package unnamed;

import android.graphics.Path;

/** A path the draw code builds (Compose's Path): moveTo, lineTo, cubicTo, close. */
public final class ga {
    public final Path path = new Path();

    /** moveTo. */
    public void i(float x, float y) {
        path.moveTo(x, y);
    }

    /** lineTo. */
    public void h(float x, float y) {
        path.lineTo(x, y);
    }

    /** cubicTo through two control points to (x3, y3). */
    public void f(float x1, float y1, float x2, float y2, float x3, float y3) {
        path.cubicTo(x1, y1, x2, y2, x3, y3);
    }

    /** close. */
    public void e() {
        path.close();
    }
}
