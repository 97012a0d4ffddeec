package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Notice contents the screens show in an AnimatedVisibility, by kind. Kind 6: the Scans list's
 * message (the last one given, so it stays readable while it fades out) with "ok", which runs
 * the message action.
 */
public final class sr implements Function3<Object, Object, Object, Object> {
    private final String[] lastMessage;
    private final Function0 onAction;
    private final byte kind;

    public sr(String[] lastMessage, Function0 onAction, byte kind) {
        this.lastMessage = lastMessage;
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (kind != 6) {
            throw new IllegalStateException("notice of kind " + kind);
        }
        MessageBars.bar(lastMessage[0], "ok", onAction, (Composer) composer);
        return Unit.INSTANCE;
    }
}
