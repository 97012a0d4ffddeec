/*
 * Holds a host view's display density, font scale and context and serves them through MeasureEnv
 * and on0. The of factory reads the density and font scale once from the context's resources.
 * Pixel conversion is left to MeasureEnv's default methods.
 */
package unnamed;

import android.content.Context;

/** The measure scope of a host view: its display density, font scale and context. */
public final class HostMeasureEnv implements MeasureEnv, on0 {
    public final float density;
    public final float fontScale;
    public final Context context;

    public HostMeasureEnv(float density, float fontScale, Context context) {
        this.density = density;
        this.fontScale = fontScale;
        this.context = context;
    }

    /**
     * The values are a snapshot. A later configuration change, such as a new font scale, does not
     * reach this instance, so of must be called again to see it.
     */
    public static HostMeasureEnv of(Context context) {
        return new HostMeasureEnv(context.getResources().getDisplayMetrics().density,
                context.getResources().getConfiguration().fontScale, context);
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    /**
     * Calls MeasureEnv's default conversion by name, so this class adds no conversion of its own.
     */
    @Override
    public float toPx(float dp) {
        return MeasureEnv.super.toPx(dp);
    }

    @Override
    public int roundToPx(float dp) {
        return MeasureEnv.super.roundToPx(dp);
    }

    @Override
    public Context getContext() {
        return context;
    }
}
