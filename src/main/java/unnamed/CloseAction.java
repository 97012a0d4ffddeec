package unnamed;

import java.util.Map;

import kotlin.Unit;


/** The semantics block of the review title bar's navigation button: a button. */
public final class CloseAction implements ValueHandler {
    public final Action close;
    public final byte kind;

    public CloseAction(Action close, byte kind) {
        this.close = close;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Map<String, Object>) obj).put("role", "Button");
        return Unit.INSTANCE;
    }
}
