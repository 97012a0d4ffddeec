/*
 * Paints a bitmap into the draw scope's box, fitted by aspect ratio, then enlarged by zoom about
 * the centre and clipped to the box. Only kind 1 is handled; any other kind throws.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draw callbacks by kind: 1 paints the zoomable crop: the image fitted into the box, then scaled
 * by zoom about the box's centre and clipped to it.
 */
public final class dt0 implements Function1<Object, Object> {
    private final float zoom;
    private final z8 image;
    private final byte kind;

    public dt0(float zoom, z8 image, byte kind) {
        this.zoom = zoom;
        this.image = image;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind != 1) {
            throw new IllegalStateException("draw callback of kind " + kind);
        }
        DrawEnv env = (DrawEnv) scope;
        Bitmap bitmap = image.a;
        float bw = bitmap.getWidth();
        float bh = bitmap.getHeight();
        // An empty bitmap or a zero-sized box draws nothing, which also keeps the divisions below
        // from dividing by zero.
        if (bw <= 0f || bh <= 0f || env.width <= 0f || env.height <= 0f) {
            return Unit.INSTANCE;
        }
        // Fit scale times zoom: a 200x100 bitmap in a 100x100 box gives min(0.5, 1) = 0.5, and
        // zoom 2 makes it 1. So w=200, h=100, left=-50, top=0.
        float scale = Math.min(env.width / bw, env.height / bh) * zoom;
        float w = bw * scale;
        float h = bh * scale;
        float left = (env.width - w) / 2f;
        float top = (env.height - h) / 2f;
        // The save/clip/restore pair crops any zoomed overflow to the box and leaves the canvas
        // unclipped for later draws.
        env.canvas.save();
        env.canvas.clipRect(0f, 0f, env.width, env.height);
        env.canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new RectF(left, top, left + w, top + h),
                new Paint(Paint.FILTER_BITMAP_FLAG));
        env.canvas.restore();
        return Unit.INSTANCE;
    }
}
