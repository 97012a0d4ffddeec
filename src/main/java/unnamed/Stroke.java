package unnamed;

/**
 * A stroke draw style (Compose's Stroke): a width in px, the miter limit, the cap (0 butt, 1
 * round, 2 square), the join (0 miter, 1 round, 2 bevel) and a path effect. mask bit 1 leaves
 * the miter at 4, bit 2 the cap at butt, bit 3 the join at miter, bit 4 the path effect at none.
 */
public final class Stroke {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;
    public final Object pathEffect;

    public Stroke(float width, float miter, int cap, int join, Object pathEffect, int mask) {
        this.width = width;
        this.miter = (mask & 2) != 0 ? 4f : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
        this.join = (mask & 8) != 0 ? 0 : join;
        this.pathEffect = (mask & 16) != 0 ? null : pathEffect;
    }

    /** Sets this stroke on paint. */
    public void applyTo(android.graphics.Paint paint) {
        paint.setStyle(android.graphics.Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setStrokeMiter(miter);
        paint.setStrokeCap(cap == 1 ? android.graphics.Paint.Cap.ROUND : cap == 2 ? android.graphics.Paint.Cap.SQUARE : android.graphics.Paint.Cap.BUTT);
        paint.setStrokeJoin(join == 1 ? android.graphics.Paint.Join.ROUND : join == 2 ? android.graphics.Paint.Join.BEVEL : android.graphics.Paint.Join.MITER);
        if (pathEffect instanceof DashEffect) {
            paint.setPathEffect(((DashEffect) pathEffect).effect);
        }
    }
}
