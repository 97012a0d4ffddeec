package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendResultContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public Owner owner;
    public FlowCollector codec;

    public SuspendResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of labelBits, then re-enters firstEmitted with this continuation and a
        // null first argument.
        this.labelBits |= Integer.MIN_VALUE;
        return ScanLoadingScreensKt.firstEmitted(null, this);
    }
}
