package unnamed;

import android.graphics.Paint;

/**
 * A stroke (Compose's Stroke): width in px, miter limit, cap (0 butt, 1 round, 2 square), join
 * (0 miter, 1 round, 2 bevel) and dash effect; mask bits leave the defaults (width 0, miter 4).
 */
public final class StrokeStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;
    public final DashEffect pathEffect;

    public StrokeStyle(float width, float miter, int cap, int join, DashEffect pathEffect, int mask) {
        this.width = (mask & 1) != 0 ? 0.0f : width;
        this.miter = (mask & 2) != 0 ? 4.0f : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
        this.join = (mask & 8) != 0 ? 0 : join;
        this.pathEffect = (mask & 16) != 0 ? null : pathEffect;
    }

    /** A stroke paint of color with this width, caps, joins and dashes. */
    public Paint paint(long color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Colors.toArgb(color));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setStrokeMiter(miter);
        paint.setStrokeCap(cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
        paint.setStrokeJoin(join == 1 ? Paint.Join.ROUND : join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
        if (pathEffect != null) {
            paint.setPathEffect(pathEffect.effect);
        }
        return paint;
    }
}
