/*
 * Holds the arguments of one ComposeDialogs.PanelContent call so that the composer can run that
 * call again when its recompose scope is invalidated.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of ComposeDialogs.PanelContent: calls it again with its arguments. */
public final class PanelContentRestart implements Function2<Object, Object, Object> {
    public final ViewState state;
    public final ModifierChain modifier;
    public final MeasureBlock content;
    public final int changed;
    public final byte kind;

    public PanelContentRestart(ViewState state, ModifierChain modifier, MeasureBlock content, int changed, byte kind) {
        this.state = state;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Or-ing in 1 sets the lowest changed bit, which Compose reads as a forced call, so the
        // rerun does not skip even when its arguments are unchanged.
        ComposeDialogs.PanelContent(state, modifier, content, (UiComposer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
