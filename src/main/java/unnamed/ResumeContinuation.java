/*
 * Continuation that re-enters its suspend operation when resumed. It stores the resume result,
 * flags the label, and calls body.execute with itself as the continuation.
 */
package unnamed;

public final class ResumeContinuation extends Continuation3 {
    public final SuspendOperation body;
    public int resumeLabel;
    public Object result;
    public SuspendState coroutineState;

    public ResumeContinuation(SuspendOperation operation, ContinuationHandle continuation) {
        super(continuation);
        this.body = operation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the high bit to mark the operation as resumed.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.body.execute(null, this);
    }
}
