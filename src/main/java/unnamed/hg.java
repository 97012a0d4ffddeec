package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Controller actions the screens remember, by kind. Kind 8: dismiss the offered update; 9: clear the session; 10: reset the settings to their defaults. */
public final class hg implements Function0<Object> {
    private final ScanController controller;
    private final byte kind;

    /** The settings screen's session, which is the controller. */
    public hg(ScanSession session, byte kind) {
        this((ScanController) session, kind);
    }

    public hg(ScanController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 8) {
            // The "New version" card's "Not now".
            UpdateNotices.dismiss(controller.cache);
            return Unit.INSTANCE;
        }
        if (kind == 10) {
            controller.settings.reset();
            return Unit.INSTANCE;
        }
        if (kind != 9) {
            throw new IllegalStateException("controller action of kind " + kind);
        }
        controller.clearSession();
        return Unit.INSTANCE;
    }
}
