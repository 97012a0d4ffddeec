package unnamed;

import android.content.Context;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/** The scope measure code runs in (MeasureScope): the density, and layout() to report a size. */
public interface MeasureEnv {
    float getDensity();

    float getFontScale();

    /** The context resources (fonts) are loaded from; null outside a host. */
    default Context getContext() {
        return null;
    }

    default float toPx(float dp) {
        return dp * getDensity();
    }

    default int roundToPx(float dp) {
        float px = toPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    /** px to dp at this density (Int.toDp). */
    default float toDp(int px) {
        return px / getDensity();
    }

    default float spToPx(float sp) {
        return sp * getDensity() * getFontScale();
    }

    default MeasureResult layout(int width, int height, Map<?, ?> alignmentLines, Function1 placement) {
        return new MeasureResult(width, height, alignmentLines, placement);
    }
}
