package unnamed;

import android.graphics.Paint;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draw lambdas by kind. Kind 3 paints a slider: a 4 dp track across the middle, the part up to
 * fraction in the accent colour, and a 16 dp round thumb at fraction.
 */
public final class o40 implements Function1<Object, Object> {
    public final float fraction;
    public final byte kind;

    public o40(float fraction, byte kind) {
        this.fraction = fraction;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        DrawEnv env = (DrawEnv) scope;
        float thumb = env.toPx(8f);
        float track = env.toPx(2f);
        float cy = env.height / 2f;
        float start = thumb;
        float end = Math.max(start, env.width - thumb);
        float at = start + (end - start) * fraction;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Colors.toArgb(ParticleKind.BORDER));
        env.canvas.drawRoundRect(start, cy - track, end, cy + track, track, track, paint);
        paint.setColor(Colors.toArgb(ParticleKind.ACCENT));
        env.canvas.drawRoundRect(start, cy - track, at, cy + track, track, track, paint);
        paint.setColor(Colors.toArgb(ParticleKind.TEXT));
        env.canvas.drawCircle(at, cy, thumb, paint);
        return Unit.INSTANCE;
    }
}
