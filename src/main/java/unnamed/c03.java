/*
 * Replays a stored composable call when Compose restarts it. Kind 1 is the only kind handled; it
 * reruns FindsScreenKt.SearchNotice with the captured controller, text and action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart blocks by kind. Kind 1: SearchNotice again with the same arguments. */
public final class c03 implements Function2<Object, Object, Object> {
    private final ScanController scanController;
    private final String text;
    private final Function0 onAction;
    private final int changed;
    private final byte kind;

    public c03(ScanController scanController, String text, Function0 onAction, int changed, byte kind) {
        this.scanController = scanController;
        this.text = text;
        this.onAction = onAction;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Any other kind throws, so an unexpected kind fails loudly.
        if (kind != 1) {
            throw new IllegalStateException("restart block of kind " + kind);
        }
        // The force argument is unused; the stored flags, with bit 0 set, go through
        // Composer.updateChangedFlags.
        FindsScreenKt.SearchNotice(scanController, text, onAction, (hb1) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
