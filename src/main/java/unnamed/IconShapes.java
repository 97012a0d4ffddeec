package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

/** Geometry of the line icons: points as fractions of a square's side, and polylines through them. */
public final class IconShapes {
    private IconShapes() {
    }

    /** The packed offset at (fx, fy) of the square of side at (left, top). */
    public static long point(float left, float side, float top, float fx, float fy) {
        return (long) Float.floatToRawIntBits(left + fx * side) << 32 | Float.floatToRawIntBits(top + fy * side) & 0xffffffffL;
    }

    /** One polyline through the (fx, fy) pairs of the square, stroked in color. */
    public static void drawLines(vt0 scope, long color, float left, float side, float top, Stroke stroke, float... points) {
        Path path = new Path();
        path.moveTo(left + points[0] * side, top + points[1] * side);
        for (int i = 2; i + 1 < points.length; i += 2) {
            path.lineTo(left + points[i] * side, top + points[i + 1] * side);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Colors.toArgb(color));
        stroke.applyTo(paint);
        scope.nativeCanvas().drawPath(path, paint);
    }
}
