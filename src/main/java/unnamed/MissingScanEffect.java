package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The effect the scan screen launches when its find is gone (removed, or the session cleared):
 * it goes back (kind 2 of a merged suspend lambda in the first commit; the continuation slot is
 * unused).
 */
public final class MissingScanEffect implements Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0 onBack;
    public final Object continuation;
    public final byte kind;

    public MissingScanEffect(kotlin.jvm.functions.Function0 onBack, Object continuation, byte kind) {
        this.onBack = onBack;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        onBack.invoke();
        return Unit.INSTANCE;
    }
}
