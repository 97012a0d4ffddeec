package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * A clean-up action kept for after a data update (suspend () -> Unit, arity 1): it captures no
 * target, so running it has nothing to clean and completes at once.
 */
public final class kj0 extends no3 implements Function1<Object, Object> {
    public kj0(int arity, mg0 completion) {
        super(arity, completion);
    }

    @Override
    public mg0 create(Object value, mg0 completion) {
        return new kj0(arity, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        sl5.d(result);
        return Unit.INSTANCE;
    }

    /** Called as a Kotlin suspend function with its continuation. */
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object continuation) {
        mg0 completion = continuation instanceof mg0 ? (mg0) continuation : new ContinuationBridge((Continuation<Object>) continuation);
        return ((kj0) create(null, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
