/*
 * Wraps the vibration preview's tap as a no-argument callback. Invoking it hands the captured
 * controller, task scope, haptic state and flash animation to VibrationSettingsKt.runVibration.
 */
package unnamed;

import kotlin.Unit;

/** The vibration preview's tap (kind 5): plays the chosen mode once with its flash. */
public final class PlayVibrationAction implements NoArgFunction {
    public final ScanController controller;
    public final TaskScope scope;
    public final MutableValue hapticState;
    public final FloatAnimatable flash;
    public final byte kind;

    public PlayVibrationAction(ScanController controller, TaskScope scope, MutableValue hapticState, FloatAnimatable flash, byte kind) {
        this.controller = controller;
        this.scope = scope;
        this.hapticState = hapticState;
        this.flash = flash;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The four values go on unchanged, and Unit.INSTANCE is Kotlin's no-value result.
        VibrationSettingsKt.runVibration(controller, scope, hapticState, flash);
        return Unit.INSTANCE;
    }
}
