package unnamed;

import kotlin.Unit;

/** "Use this on a find" (kind 2): stores the page's chosen mode as the haptics setting. */
public final class ApplyModeAction implements NoArgFunction {
    /** ScanSettings' field index of haptics (SettingFieldAccess). */
    static final int HAPTICS_FIELD = 26;
    public final ScanController controller;
    public final MutableValue hapticState;
    public final byte kind;

    public ApplyModeAction(ScanController controller, MutableValue hapticState, byte kind) {
        this.controller = controller;
        this.hapticState = hapticState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        HapticMode mode = (HapticMode) hapticState.getValue();
        controller.settings.update(settings -> SettingFieldAccess.with(settings, HAPTICS_FIELD, mode));
        return Unit.INSTANCE;
    }
}
