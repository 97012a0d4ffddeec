/*
 * Captures one ReviewComposablesKt.ReviewScreen call's controller, focus card id, close action and
 * changed mask. invoke replays that call with the composer taken from its first argument.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one ReviewComposablesKt.ReviewScreen call so that call can be repeated with a new composer.
 */
public final class ReviewScreenUpdate implements Function2 {
    public final ScanController scanController;
    public final String focusCardId;
    public final Action onClose;
    public final int changed;
    public final byte kind;

    public ReviewScreenUpdate(ScanController scanController, String focusCardId, Action onClose, int changed, byte kind) {
        this.scanController = scanController;
        this.focusCardId = focusCardId;
        this.onClose = onClose;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The mask goes through with bit 0 set, so a stored 0 becomes 1.
        ReviewComposablesKt.ReviewScreen(this.scanController, this.focusCardId, this.onClose, (UiComposer) obj,
                ChangedFlags.changed(this.changed | 1));
        return Unit.INSTANCE;
    }
}
