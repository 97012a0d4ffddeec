package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Effects the settings screen launches, by kind. Kind 1 (the lens picker): reads the phone's
 * cameras again into the session's choices.
 */
public final class dp0 implements Function2<Object, Object, Object> {
    public final ScanSession session;
    public final Object completion;
    public final byte kind;

    public dp0(ScanSession session, Object completion, byte kind) {
        this.session = session;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind != 1) {
            throw new IllegalStateException("settings effect of kind " + kind);
        }
        CameraChoices.refresh(session, ((ScanController) session).app);
        return Unit.INSTANCE;
    }
}
