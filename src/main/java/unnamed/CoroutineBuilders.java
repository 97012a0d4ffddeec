package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * launch with Kotlin's default-argument mask: bit 1 leaves the context out, bit 2 the start mode.
 * A decompiled body (its continuation is mg0) runs under kotlinx.coroutines through a bridge.
 */
public class CoroutineBuilders {
    protected CoroutineBuilders() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, kotlinx.coroutines.CoroutineStart start, Function2 block, int mask) {
        CoroutineContext actualContext = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        kotlinx.coroutines.CoroutineStart actualStart = (mask & 2) != 0 || start == null ? kotlinx.coroutines.CoroutineStart.DEFAULT : start;
        return BuildersKt.launch(scope, actualContext, actualStart, bridged(block));
    }

    /**
     * withContext(context) { block } called from a decompiled body: returns the block's result, or
     * COROUTINE_SUSPENDED and later resumes the body on the dispatcher it was running on.
     */
    @SuppressWarnings("unchecked")
    public static Object withContext(CoroutineContext context, Function2 block, mg0 continuation) {
        return BuildersKt.withContext(context, bridged(block), new ResumeOnCaller(continuation));
    }

    /** Hands the outcome back to the body through its own context's dispatcher, as an intercepted continuation would. */
    static final class ResumeOnCaller implements Continuation<Object> {
        private final mg0 body;

        ResumeOnCaller(mg0 body) {
            this.body = body;
        }

        @Override
        public CoroutineContext getContext() {
            return body.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            CoroutineContext context = body.getContext();
            kotlinx.coroutines.CoroutineDispatcher dispatcher =
                    (kotlinx.coroutines.CoroutineDispatcher) context.get(kotlinx.coroutines.CoroutineDispatcher.Key);
            if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
                dispatcher.dispatch(context, () -> body.resumeWith(result));
            } else {
                body.resumeWith(result);
            }
        }
    }

    /** A body written against mg0 is handed a bridge over the continuation kotlinx gives it. */
    @SuppressWarnings("unchecked")
    static Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> bridged(Function2 block) {
        if (!(block instanceof no3)) {
            return block;
        }
        return (receiver, continuation) -> block.invoke(receiver, new ContinuationBridge((Continuation<Object>) continuation));
    }
}
