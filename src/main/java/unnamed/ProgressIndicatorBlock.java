/*
 * Keeps the nine arguments of one ComposeWidgets.e call, storing each as given. invoke makes that
 * same call again using the composer it receives as its first argument. The second argument is
 * ignored, and the result is always Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart lambda of ComposeWidgets.e (wide button): runs it again with the same arguments, changed and defaults. */
public final class ProgressIndicatorBlock implements Function2<Object, Object, Object> {
    public final String message;
    public final Function0 content;
    public final z72 modifier;
    public final boolean cornerRadius;
    public final float dim;
    public final float clipRadius;
    public final float padding;
    public final int changed;
    public final int defaults;

    public ProgressIndicatorBlock(String message, Function0 content, z72 modifier, boolean cornerRadius, float dim, float clipRadius, float padding, int changed, int defaults) {
        this.message = message;
        this.content = content;
        this.modifier = modifier;
        this.cornerRadius = cornerRadius;
        this.dim = dim;
        this.clipRadius = clipRadius;
        this.padding = padding;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer argument is cast to hb1, so a composer of any other type throws
        // ClassCastException. The stored changed value gets bit 0 set before
        // Composer.updateChangedFlags runs. defaults goes through as stored.
        ComposeWidgets.e(message, content, modifier, cornerRadius, dim, clipRadius, padding, (hb1) composer, Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
