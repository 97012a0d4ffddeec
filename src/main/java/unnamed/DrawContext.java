package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * The scope draw lambdas draw in (Compose's DrawScope) under the name the app's draw code casts
 * to: every draw scope the stand-in makes is one. Size is packed as Compose packs a Size (width
 * and height as float bits, width high).
 */
public class DrawContext extends DrawEnv implements MeasureEnv, Disposable {
    private CanvasState canvasState;

    public DrawContext(Canvas canvas, float width, float height, float density, Runnable content) {
        super(canvas, width, height, density, content);
    }

    public long getSize() {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return 1.0f;
    }

    @Override
    public float toPx(float dp) {
        return dp * density;
    }

    /** The size packed as a Compose Size (width high, height low). */
    public long size() {
        return getSize();
    }

    /** dp to pixels. */
    public float dp(float value) {
        return toPx(value);
    }

    /** One dp in pixels, the unit particle sizes are given in. */
    public float unit() {
        return toPx(1.0f);
    }

    /** Draws the content this scope wraps (drawContent of a drawWithContent scope). */
    @Override
    public void begin() {
        drawContent();
    }

    /** Drops the canvas state; a later draw builds it again. */
    @Override
    public void dispose() {
        canvasState = null;
    }

    public LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }

    /** The canvas with its size and transform (Compose's DrawContext). */
    public CanvasState getDrawContext() {
        if (canvasState == null) {
            canvasState = new CanvasState(canvas, getSize());
        }
        return canvasState;
    }

    /**
     * drawRect(color, topLeft, size, style): a rectangle from topLeft (packed Offset) of size
     * (packed Size), filled or stroked as style says (null fills).
     */
    public static void drawRect(DrawContext scope, long color, long topLeft, long size, StrokeStyle style, int blendMode, int mask) {
        Paint paint = style != null ? style.paint(color) : new Paint(Paint.ANTI_ALIAS_FLAG);
        if (style == null) {
            paint.setColor(Colors.toArgb(color));
            paint.setStyle(Paint.Style.FILL);
        }
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) topLeft);
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        scope.canvas.drawRect(left, top, left + width, top + height, paint);
    }
    /** One bar segment: drawRect(color, topLeft, size, style) under the name the bar code calls. */
    public static void drawSegment(DrawContext scope, long color, long topLeft, long size, StrokeStyle style, int blendMode, int mask) {
        drawRect(scope, color, topLeft, size, style, blendMode, mask);
    }

    /**
     * drawPath(path, brush, alpha, style): the brush sets itself on a paint for this size. Mask bit
     * 2 leaves alpha at its default 1 and bit 3 the style at its default fill.
     */
    public static void drawPath(Disposable target, PathBuilder path, FrameSink brush, float alpha, StrokeStyle style, int mask) {
        DrawContext scope = (DrawContext) target;
        scope.canvas.drawPath(path.path, brushPaint(scope, brush, alpha, style, mask));
    }

    /** drawPath over a source's bounds: the rectangle it covers, filled with the brush. */
    public static void drawPath(Disposable target, BoundsProvider source, FrameSink brush, float alpha, StrokeStyle style, int mask) {
        DrawContext scope = (DrawContext) target;
        FloatRect r = source.getBounds();
        if (r != null) {
            scope.canvas.drawRect(r.left, r.top, r.right, r.bottom, brushPaint(scope, brush, alpha, style, mask));
        }
    }

    /** drawPath(path, color, alpha, style) with a plain color; the mask as in drawPath. */
    public static void fillPath(DrawContext scope, PathBuilder path, long color, float alpha, StrokeStyle style, int mask) {
        float a = (mask & 4) != 0 ? 1.0f : alpha;
        StrokeStyle s = (mask & 8) != 0 ? null : style;
        Paint paint = s != null ? s.paint(color) : new Paint(Paint.ANTI_ALIAS_FLAG);
        if (s == null) {
            paint.setColor(Colors.toArgb(color));
            paint.setStyle(Paint.Style.FILL);
        }
        paint.setAlpha(Math.round(paint.getAlpha() * Math.max(0.0f, Math.min(1.0f, a))));
        scope.canvas.drawPath(path.path, paint);
    }

    /**
     * drawRect(brush, topLeft, size, alpha, style, colorFilter, blendMode) over a layer: mask bit 1
     * starts at the origin, bit 2 takes the rest of the scope's size, bits 3 and 4 as in drawPath.
     */
    public static void drawLayer(Disposable target, FrameSink brush, long topLeft, long size, float alpha, StrokeStyle style, Object colorFilter, int blendMode, int mask) {
        DrawContext scope = (DrawContext) target;
        long origin = (mask & 2) != 0 ? 0L : topLeft;
        float left = Float.intBitsToFloat((int) (origin >> 32));
        float top = Float.intBitsToFloat((int) origin);
        float width;
        float height;
        if ((mask & 4) != 0) {
            width = scope.width - left;
            height = scope.height - top;
        } else {
            width = Float.intBitsToFloat((int) (size >> 32));
            height = Float.intBitsToFloat((int) size);
        }
        scope.canvas.drawRect(left, top, left + width, top + height, brushPaint(scope, brush, alpha, style, mask >> 1));
    }

    private static Paint brushPaint(DrawContext scope, FrameSink brush, float alpha, StrokeStyle style, int mask) {
        float a = (mask & 4) != 0 ? 1.0f : alpha;
        StrokeStyle s = (mask & 8) != 0 ? null : style;
        z9 paint = new z9();
        if (s != null) {
            paint.paint.set(s.paint(0xff00000000000000L));
        } else {
            paint.paint.setStyle(Paint.Style.FILL);
        }
        brush.draw(a, scope.getSize(), paint);
        return paint.paint;
    }

    private TransportRuntime runtime;

    /** This scope's draw context (size and canvas steps). */
    public TransportRuntime getRuntime() {
        if (runtime == null) {
            runtime = TransportRuntime.drawContextOf(this);
        }
        return runtime;
    }

    /**
     * drawCircle(color, radius, center, alpha, style): mask bit 1 takes half the smaller side as
     * radius, bit 2 the middle as center, bit 3 alpha 1, bit 4 a fill.
     */
    public static void fillCircle(DrawContext scope, long color, float radius, long center, float alpha, StrokeStyle style, int mask) {
        float r = (mask & 2) != 0 ? Math.min(scope.width, scope.height) / 2.0f : radius;
        float cx = (mask & 4) != 0 ? scope.width / 2.0f : Float.intBitsToFloat((int) (center >> 32));
        float cy = (mask & 4) != 0 ? scope.height / 2.0f : Float.intBitsToFloat((int) center);
        float a = (mask & 8) != 0 ? 1.0f : alpha;
        StrokeStyle s = (mask & 16) != 0 ? null : style;
        Paint paint = s != null ? s.paint(color) : new Paint(Paint.ANTI_ALIAS_FLAG);
        if (s == null) {
            paint.setColor(Colors.toArgb(color));
            paint.setStyle(Paint.Style.FILL);
        }
        paint.setAlpha(Math.round(paint.getAlpha() * Math.max(0.0f, Math.min(1.0f, a))));
        scope.canvas.drawCircle(cx, cy, r, paint);
    }

    /** drawRect(brush, topLeft, size, alpha, style): a rectangle filled with the brush; mask bit 3 alpha 1, bit 4 a fill. */
    public static void fillRect(DrawContext scope, FrameSink brush, long topLeft, long size, float alpha, StrokeStyle style, Object colorFilter, int blendMode, int mask) {
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) topLeft);
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        scope.canvas.drawRect(left, top, left + width, top + height, brushPaint(scope, brush, alpha, style, mask >> 1));
    }

    /** drawPath(path, color, alpha, style) for an outline; the mask as in fillPath. */
    public static void fillPath(Disposable target, PathData path, long color, float alpha, StrokeStyle style, int mask) {
        fillPath((DrawContext) target, new PathBuilder(path.path), color, alpha, style, mask);
    }

    /** One dp in pixels (unit) under the name the aura drawing reads. */
    public float getUnit() {
        return unit();
    }

    /** The draw context whose matrix (a MotionHolder) moves what is drawn next. */
    public TransportRuntime getMatrixHolder() {
        return getRuntime();
    }

    /** drawPath(path, color, alpha, style) under the name the aura drawing calls (fillPath). */
    public static void drawPath(Disposable target, PathData path, long color, float alpha, StrokeStyle style, int mask) {
        fillPath(target, path, color, alpha, style, mask);
    }

    /** drawPath(path, color, alpha, style) for a built path (fillPath). */
    public static void drawPath(Disposable target, PathBuilder path, long color, float alpha, StrokeStyle style, int mask) {
        fillPath((DrawContext) target, path, color, alpha, style, mask);
    }
}
