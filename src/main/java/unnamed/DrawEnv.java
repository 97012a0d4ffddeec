package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * The scope a draw modifier or a draw lambda draws in: an Android canvas translated to the
 * drawn box, its size in pixels, the density, and drawContent() to draw what the modifier wraps.
 */
public class DrawEnv implements vt0 {
    public final Canvas canvas;
    public final float width;
    public final float height;
    public final float density;
    final Runnable content;

    public DrawEnv(Canvas canvas, float width, float height, float density, Runnable content) {
        this.canvas = canvas;
        this.width = width;
        this.height = height;
        this.density = density;
        this.content = content;
    }

    private eg context;

    /** The canvas, as the decompiled draw code (vt0) reaches it. */
    @Override
    public Canvas nativeCanvas() {
        return canvas;
    }

    /** The box's size in px, packed (width high, height low). */
    @Override
    public long d() {
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    /** The draw context over this canvas (one per scope). */
    @Override
    public eg H() {
        if (context == null) {
            context = new eg(canvas, d());
        }
        return context;
    }

    public void drawContent() {
        if (content != null) {
            content.run();
        }
    }

    public float toPx(float dp) {
        return dp * density;
    }

    /** Fills shape over the whole box. */
    public void fill(UiShape shape, long color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Colors.toArgb(color));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(shape.outline(width, height, density), paint);
    }

    /** Strokes shape's outline inset by half the stroke so the whole line stays inside the box. */
    public void stroke(UiShape shape, float strokePx, long color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Colors.toArgb(color));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokePx);
        float half = strokePx / 2f;
        canvas.save();
        canvas.translate(half, half);
        Path path = shape.outline(Math.max(0f, width - strokePx), Math.max(0f, height - strokePx), density);
        canvas.drawPath(path, paint);
        canvas.restore();
    }
}
