package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * The scope draw lambdas draw in (Compose's DrawScope) under the name the app's draw code casts
 * to: every draw scope the stand-in makes is one. Size is packed as Compose packs a Size (width
 * and height as float bits, width high).
 */
public class DrawContext extends DrawEnv implements MeasureEnv {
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
}
