package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/**
 * Suspend bodies launched on a target, chosen by kind: 13 ties a lifecycle's coroutine scope to
 * its lifecycle (registers it as an observer, or cancels it when the lifecycle is already gone).
 */
public final class FetchLambda extends no3 implements Function2 {
    public final Object target;
    public final byte kind;

    public FetchLambda(Object target, mg0 completion, byte kind) {
        super(2, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final mg0 create(Object value, mg0 completion) {
        return new FetchLambda(target, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FetchLambda) create(scope, (mg0) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        sl5.d(result);
        switch (kind) {
            case 13: {
                ScopeHolder scope = (ScopeHolder) target;
                if (scope.lifecycle.state >= PipelineConfig.INITIALIZED) {
                    scope.lifecycle.addObserver(scope);
                } else {
                    JobKt.cancel(scope.coroutineContext, null);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("no fetch body of kind " + kind);
        }
    }
}
