package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Notice contents by kind. Kind 5: SearchNotice's text (the last one given, so it stays readable
 * while it fades out) with "ok", which runs its action.
 */
public final class tr implements Function3<Object, Object, Object, Object> {
    private final ScanController controller;
    private final Function0 onAction;
    private final String[] lastText;
    private final byte kind;

    public tr(ScanController controller, Function0 onAction, String[] lastText, byte kind) {
        this.controller = controller;
        this.onAction = onAction;
        this.lastText = lastText;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (kind != 5) {
            throw new IllegalStateException("notice of kind " + kind);
        }
        MessageBars.bar(lastText[0], "ok", onAction, (Composer) composer);
        return Unit.INSTANCE;
    }
}
