package unnamed;

import kotlin.Unit;

/** "Use this on the camera" (kind 0): stores the page's chosen effect as the cardAura setting. */
public final class ControllerAction implements NoArgFunction {
    /** ScanSettings' field index of cardAura (SettingFieldAccess). */
    static final int CARD_AURA_FIELD = 25;
    public final ScanController controller;
    public final MutableValue state;
    public final byte kind;

    public ControllerAction(ScanController controller, MutableValue state, byte kind) {
        this.controller = controller;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        AuraStyle style = (AuraStyle) state.getValue();
        controller.settings.update(settings -> SettingFieldAccess.with(settings, CARD_AURA_FIELD, style));
        return Unit.INSTANCE;
    }
}
