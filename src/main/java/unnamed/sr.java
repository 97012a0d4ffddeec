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
    /** Kind 4: the search field's text and style. */
    private final String fieldText;
    private final mv3 fieldStyle;

    public sr(String[] lastMessage, Function0 onAction, byte kind) {
        this.lastMessage = lastMessage;
        this.onAction = onAction;
        this.kind = kind;
        this.fieldText = null;
        this.fieldStyle = null;
    }

    /** Kind 4: the search field's decoration: "card name" in the muted colour while the field is empty, then the field itself. */
    public sr(String fieldText, mv3 fieldStyle, byte kind) {
        this.lastMessage = null;
        this.onAction = null;
        this.kind = kind;
        this.fieldText = fieldText;
        this.fieldStyle = fieldStyle;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (kind == 4) {
            Composer c = (Composer) composer;
            Layouts.startLayout(c, mq.c(v70.U, false), w72.b);
            if (fieldText.isEmpty()) {
                ou3.b("card name", null, ParticleKind.TEXT_MUTED, null, 0L, 0L, null, 0L, 2, false, 1, 0, fieldStyle, c, 0, 24576, 114682);
            }
            ((kotlin.jvm.functions.Function2) scope).invoke(c, 0);
            c.endNode();
            return Unit.INSTANCE;
        }
        if (kind != 6) {
            throw new IllegalStateException("notice of kind " + kind);
        }
        MessageBars.bar(lastMessage[0], "ok", onAction, (Composer) composer);
        return Unit.INSTANCE;
    }
}
