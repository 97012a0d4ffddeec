/*
 * Continuation that stores the resumed result, sets the top bit of label and re-enters the owner's
 * runSuspending with itself.
 */
package unnamed;

public final class ContinuationWrapper extends SuspendContinuation {
    public PendingState state;
    public Object result;
    public int label;
    public final SuspendingWorker owner;

    public ContinuationWrapper(SuspendingWorker owner, SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR keeps label's lower bits and forces only the sign bit on.
        label |= 0x80000000;
        return owner.runSuspending(this);
    }
}
