/*
 * Holds a colour and a blend-mode number and turns them into an Android BlendModeColorFilter. The
 * number is mapped to a platform blend mode through a fixed table.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

/** A color filter: color blended into what is drawn with the Compose blend mode numbered blendMode. */
public final class ColorFilter {
    /**
     * The table is indexed by blendMode, so its order must match the numbering: 3 is SRC_OVER and
     * 24 is MULTIPLY. Any number outside 0..28 makes toAndroid throw
     * ArrayIndexOutOfBoundsException.
     */
    private static final BlendMode[] MODES = {BlendMode.CLEAR, BlendMode.SRC, BlendMode.DST, BlendMode.SRC_OVER,
            BlendMode.DST_OVER, BlendMode.SRC_IN, BlendMode.DST_IN, BlendMode.SRC_OUT, BlendMode.DST_OUT,
            BlendMode.SRC_ATOP, BlendMode.DST_ATOP, BlendMode.XOR, BlendMode.PLUS, BlendMode.MODULATE,
            BlendMode.SCREEN, BlendMode.OVERLAY, BlendMode.DARKEN, BlendMode.LIGHTEN, BlendMode.COLOR_DODGE,
            BlendMode.COLOR_BURN, BlendMode.HARD_LIGHT, BlendMode.SOFT_LIGHT, BlendMode.DIFFERENCE,
            BlendMode.EXCLUSION, BlendMode.MULTIPLY, BlendMode.HUE, BlendMode.SATURATION, BlendMode.COLOR,
            BlendMode.LUMINOSITY};
    public final long color;
    public final int blendMode;

    public ColorFilter(long color, int blendMode) {
        this.color = color;
        this.blendMode = blendMode;
    }

    public android.graphics.ColorFilter toAndroid() {
        // Colors.toArgb converts the long colour into the int ARGB value the platform filter
        // takes, and a new filter is built on every call.
        return new BlendModeColorFilter(Colors.toArgb(color), MODES[blendMode]);
    }
}
