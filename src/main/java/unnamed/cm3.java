package unnamed;

/**
 * A stroke draw style (Compose's Stroke): a width in px, the miter limit, the cap (0 butt, 1
 * round, 2 square), the join (0 miter, 1 round, 2 bevel) and a path effect. mask bit 1 leaves
 * the miter at 4, bit 2 the cap at butt, bit 3 the join at miter, bit 4 the path effect at none.
 */
public final class cm3 {
    public final float a;
    public final float b;
    public final int c;
    public final int d;
    public final Object e;

    public cm3(float width, float miter, int cap, int join, Object pathEffect, int mask) {
        this.a = width;
        this.b = (mask & 2) != 0 ? 4f : miter;
        this.c = (mask & 4) != 0 ? 0 : cap;
        this.d = (mask & 8) != 0 ? 0 : join;
        this.e = (mask & 16) != 0 ? null : pathEffect;
    }

    /** Sets this stroke on paint. */
    public void applyTo(android.graphics.Paint paint) {
        paint.setStyle(android.graphics.Paint.Style.STROKE);
        paint.setStrokeWidth(a);
        paint.setStrokeMiter(b);
        paint.setStrokeCap(c == 1 ? android.graphics.Paint.Cap.ROUND : c == 2 ? android.graphics.Paint.Cap.SQUARE : android.graphics.Paint.Cap.BUTT);
        paint.setStrokeJoin(d == 1 ? android.graphics.Paint.Join.ROUND : d == 2 ? android.graphics.Paint.Join.BEVEL : android.graphics.Paint.Join.MITER);
        if (e instanceof DashEffect) {
            paint.setPathEffect(((DashEffect) e).effect);
        }
    }
}
