/*
 * A resume step for a suspending function: it stores the result, sets the sign bit of label, and
 * re-enters the owner's step with itself.
 */
package unnamed;

public final class SuspendingContinuation2 extends Continuation3 {
    public LockState context;
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public SuspendingContinuation2(SuspendOwner owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set before re-entry so step sees this as a resumption while the lower
        // bits of label stay intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.step(this);
    }
}
