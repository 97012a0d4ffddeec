/*
 * Reruns the diagnostics screen when its recompose scope restarts, passing the controller, back
 * callback and change flags captured at the first call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes the diagnostics screen with the arguments it was first called with (kind 1). */
public final class ScreenRestartBlock implements Function2<Object, Object, Object> {
    public final ScanController controller;
    public final Function0 onBack;
    public final int changed;
    public final byte kind;

    public ScreenRestartBlock(ScanController controller, Function0 onBack, int changed, byte kind) {
        this.controller = controller;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORing in 1 marks the call as forced so it recomposes rather than skipping, and
        // updateChangedFlags adjusts the captured flags for a restart.
        DiagnosticsUi.DiagnosticsScreen(controller, onBack, (UiComposer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
