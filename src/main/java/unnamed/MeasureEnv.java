package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/** The scope measure code runs in: the density, and layout() to report a size. */
public class MeasureEnv {
    public final float density;
    public final float fontScale;

    public MeasureEnv(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    public float toPx(float dp) {
        return dp * density;
    }

    public int roundToPx(float dp) {
        float px = toPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    public float spToPx(float sp) {
        return sp * density * fontScale;
    }

    public MeasureResult layout(int width, int height, Map<?, ?> alignmentLines, Function1 placement) {
        return new MeasureResult(width, height, alignmentLines, placement);
    }
}
