package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * The scope a node draws in (Compose's DrawScope); w05.a draws a layer into it. Every DrawEnv is
 * one. Sizes and offsets are packed float pairs (x high, y low); colors are packed like Colors.
 * The static members are DrawScope's drawing calls with their default-argument masks.
 */
public interface vt0 {
    /** The Android canvas drawn on. */
    Canvas nativeCanvas();

    /** The size drawn (getSize). */
    long d();

    /** The draw context (getDrawContext). */
    eg H();

    /** drawArc(color, startAngle, sweepAngle, useCenter = false, topLeft, size, style). */
    default void u(long color, float startAngle, float sweepAngle, long topLeft, long size, Stroke style) {
        float left = x(topLeft);
        float top = y(topLeft);
        Paint paint = paint(color, 1f, style);
        nativeCanvas().drawArc(new RectF(left, top, left + x(size), top + y(size)), startAngle, sweepAngle, false, paint);
    }

    static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    /** A paint in color at alpha, filling (style null) or stroking with style. */
    static Paint paint(long color, float alpha, Stroke style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Colors.toArgb(alpha >= 1f ? color : Colors.withAlpha(color, (Colors.toArgb(color) >>> 24) / 255f * alpha)));
        if (style != null) {
            style.applyTo(paint);
        } else {
            paint.setStyle(Paint.Style.FILL);
        }
        return paint;
    }

    /** drawCircle(color, radius, center, alpha, style); mask bit 2 centres it, bit 3 leaves alpha at 1, bit 4 fills. */
    static void F0(vt0 scope, long color, float radius, long center, float alpha, Stroke style, int mask) {
        long size = scope.d();
        float cx = (mask & 4) != 0 ? x(size) / 2f : x(center);
        float cy = (mask & 4) != 0 ? y(size) / 2f : y(center);
        scope.nativeCanvas().drawCircle(cx, cy, radius, paint(color, (mask & 8) != 0 ? 1f : alpha, (mask & 16) != 0 ? null : style));
    }

    /** drawRect(color, topLeft, size, style); mask bit 1 starts it at 0, bit 2 fills the rest of the scope, bit 3 fills. */
    static void U(vt0 scope, long color, long topLeft, long size, Stroke style, int blendMode, int mask) {
        long corner = (mask & 2) != 0 ? 0L : topLeft;
        long scopeSize = scope.d();
        float left = x(corner);
        float top = y(corner);
        float width = (mask & 4) != 0 ? x(scopeSize) - left : x(size);
        float height = (mask & 4) != 0 ? y(scopeSize) - top : y(size);
        scope.nativeCanvas().drawRect(left, top, left + width, top + height, paint(color, 1f, (mask & 8) != 0 ? null : style));
    }

    /** drawLine(color, start, end, strokeWidth) with butt caps. */
    static void C(vt0 scope, long color, long start, long end, float strokeWidth, int mask) {
        Paint paint = paint(color, 1f, null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        scope.nativeCanvas().drawLine(x(start), y(start), x(end), y(end), paint);
    }

    /** drawRoundRect(color, topLeft, size, cornerRadius, style); mask bit 4 fills. */
    static void o0(vt0 scope, long color, long topLeft, long size, long cornerRadius, Stroke style, int mask) {
        float left = x(topLeft);
        float top = y(topLeft);
        scope.nativeCanvas().drawRoundRect(new RectF(left, top, left + x(size), top + y(size)), x(cornerRadius), y(cornerRadius),
                paint(color, 1f, (mask & 16) != 0 ? null : style));
    }

    /** drawRoundRect(brush, topLeft, size, cornerRadius, style): the brush sets the paint for size; mask bit 5 fills. */
    static void F(vt0 scope, FrameSink brush, long topLeft, long size, long cornerRadius, Stroke style, int mask) {
        z9 paint = new z9();
        if ((mask & 32) != 0 || style == null) {
            paint.paint.setStyle(android.graphics.Paint.Style.FILL);
        } else {
            style.applyTo(paint.paint);
        }
        brush.draw(1f, size, paint);
        float left = x(topLeft);
        float top = y(topLeft);
        scope.nativeCanvas().drawRoundRect(new RectF(left, top, left + x(size), top + y(size)), x(cornerRadius), y(cornerRadius), paint.paint);
    }

    /** drawPath(path, color, alpha, style); mask bit 2 leaves alpha at 1, bit 3 fills. */
    static void m0(vt0 scope, ga path, long color, float alpha, Stroke style, int mask) {
        scope.nativeCanvas().drawPath(path.path, paint(color, (mask & 4) != 0 ? 1f : alpha, (mask & 8) != 0 ? null : style));
    }
}
