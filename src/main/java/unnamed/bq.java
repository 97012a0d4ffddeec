package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Semantics blocks the screens remember, by kind. Kind 5: the Scans list's total, read out as its
 * shown text (the big figure is drawn, so its text is given as the description).
 */
public final class bq implements Function1<Object, Object> {
    private final Object captured;
    private final byte kind;

    public bq(Object captured, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object receiver) {
        if (kind == 5) {
            ((Map<String, Object>) receiver).put("contentDescription", captured);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("semantics block of kind " + kind);
    }
}
