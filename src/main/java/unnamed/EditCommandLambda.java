package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Edit callbacks by kind. Kind 19: the platform's edit commands are applied to the processor and
 * the new value goes to onValueChange, while the session (read through the ref) is still open.
 */
public final class EditCommandLambda implements Function1<Object, Object> {
    public final EditProcessor processor;
    public final ValueListener onValueChange;
    public final ObjectRef sessionRef;
    public final byte kind;

    public EditCommandLambda(EditProcessor processor, ValueListener onValueChange, ObjectRef sessionRef, byte kind) {
        this.processor = processor;
        this.onValueChange = onValueChange;
        this.sessionRef = sessionRef;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object commands) {
        if (kind != 19) {
            throw new IllegalArgumentException("EditCommandLambda kind " + kind);
        }
        InputSession session = (InputSession) sessionRef.element;
        if (session == null || session.isOpen()) {
            onValueChange.invoke(processor.apply((List) commands));
        }
        return Unit.INSTANCE;
    }
}
