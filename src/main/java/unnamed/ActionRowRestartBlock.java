/*
 * Holds the arguments of one DiagnosticsUi.ActionRow call, so the composer can run that call again
 * with the same label, click handler, enabled flag and defaults mask.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes one diagnostics action button with its first arguments. */
public final class ActionRowRestartBlock implements Function2<Object, Object, Object> {
    public final String label;
    public final Function0 onClick;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public ActionRowRestartBlock(String label, Function0 onClick, boolean enabled, int changed, int defaults) {
        this.label = label;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed is OR-ed with 1 before updateChangedFlags, while defaults passes through
        // unchanged, keeping the same omitted-parameter bits.
        DiagnosticsUi.ActionRow(label, onClick, enabled, (UiComposer) composer, Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
