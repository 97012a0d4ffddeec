package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Controller actions the screens remember, by kind. Kind 9: clear the session. */
public final class hg implements Function0<Object> {
    private final ScanController controller;
    private final byte kind;

    public hg(ScanController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 9) {
            throw new IllegalStateException("controller action of kind " + kind);
        }
        controller.clearSession();
        return Unit.INSTANCE;
    }
}
