package unnamed;

import android.graphics.Paint;
import kotlin.Unit;

/**
 * Draw lambdas that follow an animated value, by kind. Kind 0 is the vibration preview's ripple:
 * while the flash runs from 0 to 1, two rings spread from the middle to the edge and fade; at 1
 * (at rest) a faint disc stays.
 */
public final class AnimatedDraw implements SingleArgFunction {
    public final FloatAnimatable flash;
    public final byte kind;

    public AnimatedDraw(FloatAnimatable flash, byte kind) {
        this.flash = flash;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        DrawEnv env = (DrawEnv) scope;
        float t = flash.getValue();
        float cx = env.width / 2f;
        float cy = env.height / 2f;
        float radius = Math.min(env.width, env.height) / 2f;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Colors.toArgb(Colors.withAlpha(ParticleKind.ACCENT, 0.08f)));
        env.canvas.drawCircle(cx, cy, radius * 0.62f, paint);
        if (t < 1f) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(env.toPx(2f));
            for (int ring = 0; ring < 2; ring++) {
                float p = Math.max(0f, Math.min(1f, t * 1.25f - ring * 0.25f));
                paint.setColor(Colors.toArgb(Colors.withAlpha(ParticleKind.ACCENT, 0.7f * (1f - p))));
                env.canvas.drawCircle(cx, cy, radius * (0.45f + 0.55f * p), paint);
            }
        }
        return Unit.INSTANCE;
    }
}
