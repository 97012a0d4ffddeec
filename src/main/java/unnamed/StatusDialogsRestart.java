/*
 * Stores the arguments of one ShowStatusDialogs call so that each invoke re-runs that call with
 * the composer it receives; invoke ignores its second argument and does not read kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of ComposeDialogs.ShowStatusDialogs: calls it again with its arguments. */
public final class StatusDialogsRestart implements Function2<Object, Object, Object> {
    public final ScanController model;
    public final ModifierChain modifier;
    public final int changed;
    public final byte kind;

    public StatusDialogsRestart(ScanController model, ModifierChain modifier, int changed, byte kind) {
        this.model = model;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Reuses the caller's changed flags with the low bit set, passed through
        // updateChangedFlags, so the re-run gets the flags of the original call.
        ComposeDialogs.ShowStatusDialogs(model, modifier, (UiComposer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
