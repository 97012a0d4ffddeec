/*
 * Holds a suspended flow search's state in its fields and resumes it by calling
 * ScanLoadingScreensKt.firstMatching again.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendingContinuation extends ContinuationImpl {

    public SuspendingContinuation(Continuation continuation) {
        super(continuation);
    }

    public Ref.ObjectRef source;
    public FlowCollector collector;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null and this continuation is passed, so the call is a
        // resume, not a fresh start.
        return ScanLoadingScreensKt.firstMatching(null, null, this);
    }
}
