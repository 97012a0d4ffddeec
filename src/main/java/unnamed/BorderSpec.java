package unnamed;

import android.graphics.Paint;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * A drawBehind block (kind 7): a 1 dp line of color across the top edge, the divider above the
 * review summary's counts.
 */
public final class BorderSpec implements Function1 {
    public final long color;
    public final byte kind;

    public BorderSpec(long color, byte kind) {
        this.color = color;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawEnv env = (DrawEnv) obj;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Colors.toArgb(this.color));
        paint.setStrokeWidth(env.toPx(1.0F));
        float y = env.toPx(1.0F) / 2.0F;
        env.canvas.drawLine(0.0F, y, env.width, y, paint);
        return Unit.INSTANCE;
    }
}
