/*
 * Stores the controller, modifier and flags of one scan-control call so the composer can draw it
 * again; invoke chooses by kind, with kind 0 calling showPercentLabel and any other kind calling
 * showLabelRow, and ignores its second argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of LayoutUtils' scan controls: kind 0 the focus-level pill, kind 1 the scanning-area corners. */
public final class ShowPercentLabelEndLambda implements Function2<Object, Object, Object> {
    public final ScanController controller;
    public final ModifierChain modifier;
    public final int changed;
    public final byte kind;

    public ShowPercentLabelEndLambda(ScanController controller, ModifierChain modifier, int changed, byte kind) {
        this.controller = controller;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        if (kind == 0) {
            // Both branches set bit 0 of the saved flags before updateChangedFlags adjusts them.
            LayoutUtils.showPercentLabel(controller, modifier, (ComposeContext) composer, Composer.updateChangedFlags(changed | 1));
        } else {
            LayoutUtils.showLabelRow(controller, modifier, (ComposeContext) composer, Composer.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
