package unnamed;

import android.graphics.Paint;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The scan-flash ring's callbacks on its tracker (Density2); kind picks which.
 * Kind 0 (onSizeChanged): the overlay's laid-out width (packed IntSize, width high) becomes the
 * width the flash is drawn at. Kind 1 (the ring's drawBehind): the flash's outline as a thin line,
 * faded by the flash's scale. Kind 2 (each glow's Canvas): the outline as a broad line, which the
 * glow's layer blurs and fades. The draw kinds read the frame counter, so each stepped frame
 * draws again.
 */
public final class DensityLambda implements Function1<Object, Object> {
    /** The flash's colour: white. */
    public static final int COLOR = 0xFFFFFFFF;
    public static final float OUTLINE_DP = 2.0F;
    public static final float GLOW_DP = 6.0F;

    public final Density2 tracker;
    public final byte kind;

    public DensityLambda(Density2 tracker, byte kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        switch (kind) {
            case 0: {
                long size = (Long) input;
                tracker.targetWidth = (float) (int) (size >> 32);
                return Unit.INSTANCE;
            }
            case 1: {
                DrawEnv scope = (DrawEnv) input;
                tracker.frameCounter.get();
                float alpha = Math.max(0.0F, Math.min(1.0F, tracker.scaler.scale));
                if (alpha > 0.0F) {
                    scope.canvas.drawPath(tracker.path.path, paint(scope.toPx(OUTLINE_DP), alpha));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                DrawEnv scope = (DrawEnv) input;
                tracker.frameCounter.get();
                scope.canvas.drawPath(tracker.path.path, paint(scope.toPx(GLOW_DP), 1.0F));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("DensityLambda kind " + kind + " has no body here");
        }
    }

    private static Paint paint(float strokePx, float alpha) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(strokePx);
        paint.setColor(COLOR);
        paint.setAlpha(Math.round(alpha * 255.0F));
        return paint;
    }
}
