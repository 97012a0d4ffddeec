/*
 * Reruns one of two composables when its recompose scope is invalidated: the export panel, set up
 * by the four-argument constructor, or the subcompose panel, set up by the three-argument one.
 * Each constructor nulls the other form's fields, and invoke picks the target by whether content
 * is null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of ExportScreenKt.drawExportPanel (kind 2): calls it again with its arguments. */
public final class PanelRestart implements Function2<Object, Object, Object> {
    public final ScanController controller;
    public final Action trailing;
    public final int changed;
    public final byte kind;
    /** The subcompose panel's arguments (ComposeDialogs.Panel: its MeasureBlock); null for the export panel. */
    public final ModifierChain modifier;
    /**
     * Stored as Object and cast to MeasureBlock in invoke, so content of any other type fails
     * there with a ClassCastException.
     */
    public final Object content;

    public PanelRestart(ScanController controller, Action trailing, int changed, byte kind) {
        this.controller = controller;
        this.trailing = trailing;
        this.changed = changed;
        this.kind = kind;
        this.modifier = null;
        this.content = null;
    }

    /** The restart lambda of ComposeDialogs.Panel. */
    public PanelRestart(ModifierChain modifier, Object content, int changed) {
        this.controller = null;
        this.trailing = null;
        this.changed = changed;
        this.kind = 0;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only the three-argument constructor can make content non-null, so this branch marks the
        // subcompose form; passing null content to that constructor would instead send a null
        // controller to drawExportPanel.
        if (content != null) {
            ComposeDialogs.Panel(modifier, (MeasureBlock) content, (UiComposer) composer, Composer.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        // Reached only for the export form, whose constructor left modifier and content null.
        ExportScreenKt.drawExportPanel(controller, trailing, (UiComposer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
