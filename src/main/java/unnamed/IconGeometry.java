package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

/**
 * The glyphs' coordinates: a point given as fractions of the glyph's square (side size, top left
 * at ox, oy) packed as an offset (x high, y low), and strokes through such points.
 */
public final class IconGeometry {
    private IconGeometry() {
    }

    public static long point(float ox, float size, float oy, float fx, float fy) {
        return (long) Float.floatToRawIntBits(ox + fx * size) << 32 | Float.floatToRawIntBits(oy + fy * size) & 0xffffffffL;
    }

    /** A line from (x1, y1) to (x2, y2), in fractions of the square, with the stroke's width and caps. */
    public static void drawLine(vt0 scope, long color, float ox, float size, float oy, Stroke stroke, float x1, float y1, float x2, float y2) {
        Path path = new Path();
        path.moveTo(ox + x1 * size, oy + y1 * size);
        path.lineTo(ox + x2 * size, oy + y2 * size);
        scope.nativeCanvas().drawPath(path, vt0.paint(color, 1f, stroke));
    }

    /** An open line through three points, joined as the stroke says (the check and the chevrons). */
    public static void drawPolyline(vt0 scope, long color, float ox, float size, float oy, Stroke stroke,
                                    float x1, float y1, float x2, float y2, float x3, float y3) {
        Path path = new Path();
        path.moveTo(ox + x1 * size, oy + y1 * size);
        path.lineTo(ox + x2 * size, oy + y2 * size);
        path.lineTo(ox + x3 * size, oy + y3 * size);
        Paint paint = vt0.paint(color, 1f, stroke);
        scope.nativeCanvas().drawPath(path, paint);
    }
}
