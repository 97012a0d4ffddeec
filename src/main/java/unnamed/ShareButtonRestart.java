/*
 * Holds the arguments of one drawShareButton call so the composer can run it again when that scope
 * is recomposed; invoke replays them with the composer it is handed and ignores its second
 * argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of ExportScreenKt.drawShareButton (kind 0): calls it again with its arguments. */
public final class ShareButtonRestart implements Function2<Object, Object, Object> {
    public final String label;
    public final boolean enabled;
    public final UiModifier modifier;
    public final Action onClick;
    public final int changed;
    public final byte kind;

    public ShareButtonRestart(String label, boolean enabled, UiModifier modifier, Action onClick, int changed, byte kind) {
        this.label = label;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 of the recorded flags is set before updateChangedFlags adjusts them for the
        // repeated call.
        ExportScreenKt.drawShareButton(label, enabled, modifier, onClick, (UiComposer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
