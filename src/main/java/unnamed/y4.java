/*
 * Re-runs the analysis screen composable each time invoke gets a composer, passing the controller,
 * back action and modifier captured when it was first composed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Kind 0: the restart lambda of ScanResultsUiKt.ScanResultsScreen (the analysis screen). */
public final class y4 implements Function2<Object, Object, Object> {
    public final ScanController controller;
    public final Function0 onBack;
    public final z72 modifier;
    public final int changed;
    public final byte kind;

    public y4(ScanController controller, Function0 onBack, z72 modifier, int changed, byte kind) {
        this.controller = controller;
        this.onBack = onBack;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the captured flags before updateChangedFlags sees them, so a captured
        // value of 4 is passed on as 5.
        ScanResultsUiKt.ScanResultsScreen(controller, onBack, modifier, (hb1) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
