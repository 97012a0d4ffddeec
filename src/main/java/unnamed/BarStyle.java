package unnamed;

import android.graphics.Color;

/**
 * A system bar's style: transparent, with light or dark icons as its rule finds the content
 * behind it light or dark.
 */
public final class BarStyle {
    public final ScrimRule rule;
    public final int scrim = Color.TRANSPARENT;

    public BarStyle(ScrimRule rule) {
        this.rule = rule;
    }
}
