/*
 * Draws a ring progress indicator through a draw lambda handed to lq5.a. On each draw the ring is
 * sized to the box, inset by half the stroke. An optional full track circle is painted, and then a
 * fixed 270-degree arc over it.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;
import kotlin.Unit;

/**
 * CircularProgressIndicator (indeterminate) under its minified holder: a ring of strokeWidth dp in
 * color, three quarters drawn, over the track colour (none when trackColor is 0).
 */
public final class os2 {
    private os2() {
    }

    public static void a(UiModifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer,
                         int changed) {
        lq5.a(0, scope -> {
            DrawEnv env = (DrawEnv) scope;
            // strokeWidth is in dp, and multiplying by density gives pixels; for example, 4 dp at
            // density 2.5 gives a 10 px stroke.
            float stroke = strokeWidth * env.density;
            // Insetting by half the stroke keeps the stroke inside the box; with a 10 px stroke on
            // a 100 px box, the ring's bounds run from 5 to 95.
            float inset = stroke / 2f;
            RectF ring = new RectF(inset, inset, env.width - inset, env.height - inset);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            // Only cap value 1 rounds the arc ends, and every other value gives butt ends.
            paint.setStrokeCap(strokeCap == 1 ? Paint.Cap.ROUND : Paint.Cap.BUTT);
            if (trackColor != 0L) {
                paint.setColor(Colors.toArgb(trackColor));
                env.canvas.drawOval(ring, paint);
            }
            paint.setColor(Colors.toArgb(color));
            // Starting at -90 degrees puts the arc's start at the top, and the 270-degree sweep
            // runs clockwise, which leaves the quarter between nine and twelve o'clock empty.
            env.canvas.drawArc(ring, -90f, 270f, false, paint);
            return Unit.INSTANCE;
        }, composer, modifier);
    }
}
