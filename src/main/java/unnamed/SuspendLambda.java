package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * The body DispatchLambda kind 28 launches for a listener holder (undispatched, in the effect's
 * scope): it holds the effect open until that scope is cancelled. No first-commit file builds
 * kind 28 yet.
 */
public final class SuspendLambda extends no3 implements Function2 {
    public final ListenerHolder holder;
    private boolean waiting;

    public SuspendLambda(ListenerHolder holder, mg0 completion) {
        super(2, completion);
        this.holder = holder;
    }

    @Override
    public mg0 create(Object value, mg0 completion) {
        return new SuspendLambda(holder, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SuspendLambda) create(scope, (mg0) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        sl5.d(result);
        if (!waiting) {
            waiting = true;
            // Resumes only with the cancellation, which sl5.d rethrows above.
            return DelayKt.awaitCancellation(new CoroutineBuilders.ResumeOnCaller(this));
        }
        return Unit.INSTANCE;
    }
}
