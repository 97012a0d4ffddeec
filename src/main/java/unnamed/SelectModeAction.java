/*
 * Handles a tap on a vibration chip. It writes its mode into the shared hapticState, then passes
 * controller, scope, that state and the flash animation to runVibration.
 */
package unnamed;

import kotlin.Unit;

/** A vibration chip (kind 2): makes its mode the page's choice and plays it; nothing is stored. */
public final class SelectModeAction implements NoArgFunction {
    public final HapticMode mode;
    public final MutableValue hapticState;
    public final ScanController controller;
    public final TaskScope scope;
    public final FloatAnimatable flash;
    public final byte kind;

    public SelectModeAction(HapticMode mode, MutableValue hapticState, ScanController controller, TaskScope scope, FloatAnimatable flash, byte kind) {
        this.mode = mode;
        this.hapticState = hapticState;
        this.controller = controller;
        this.scope = scope;
        this.flash = flash;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The mode is set first because runVibration receives hapticState, so it gets the chosen
        // mode rather than the previous one.
        hapticState.setValue(mode);
        VibrationSettingsKt.runVibration(controller, scope, hapticState, flash);
        return Unit.INSTANCE;
    }
}
