/*
 * The recomposition entry for the label-text composable. It stores every argument of one
 * ComposeWidgets.b call, and when the runtime restarts that scope it calls ComposeWidgets.b again
 * with the same values and the current composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart lambda of ComposeWidgets.b (label text): runs it again with the same arguments, changed and defaults. */
public final class LabelTextBlock implements Function2<Object, Object, Object> {
    public final String label;
    public final Function0 content;
    public final z72 modifier;
    public final long color;
    public final float fontSize;
    public final boolean showDot;
    public final int changed;
    public final int defaults;

    public LabelTextBlock(String label, Function0 content, z72 modifier, long color, float fontSize, boolean showDot, int changed, int defaults) {
        this.label = label;
        this.content = content;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.showDot = showDot;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is ignored. Bit 0 of the stored changed flags is set before
        // updateChangedFlags, as Compose restart lambdas do, and defaults passes through unchanged
        // so defaulted parameters stay defaulted.
        ComposeWidgets.b(label, content, modifier, color, fontSize, showDot, (hb1) composer, Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
