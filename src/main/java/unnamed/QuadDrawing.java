package unnamed;

import android.graphics.Paint;

/** Draws a card quad (four x, y corners in frame pixels) on the overlay, scaled to the canvas. */
public final class QuadDrawing {
    /** Muted white for the secondary quads. */
    public static final long DEFAULT_COLOR = Colors.of(0x99FFFFFF);

    private QuadDrawing() {
    }

    /** The closed outline through the four corners, stroked at strokeWidth px. */
    public static void drawOutline(DrawContext draw, PathBuilder path, float[] quad, float scale, long color, float strokeWidth) {
        path.reset();
        path.moveTo(quad[0] * scale, quad[1] * scale);
        for (int i = 1; i < 4; i++) {
            path.lineTo(quad[i * 2] * scale, quad[i * 2 + 1] * scale);
        }
        path.closePath();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Colors.toArgb(color));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeJoin(Paint.Join.ROUND);
        draw.canvas.drawPath(path.path, paint);
    }

    /** A dot on each corner, corner i with radius radiiDp[i] dp (corner 0 marks the card's top left). */
    public static void drawCorners(DrawContext draw, float[] quad, float scale, long color, float[] radiiDp) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Colors.toArgb(color));
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < 4; i++) {
            draw.canvas.drawCircle(quad[i * 2] * scale, quad[i * 2 + 1] * scale, draw.toPx(radiiDp[i]), paint);
        }
    }
}
