/*
 * Continuation for a suspending call on owner: invokeSuspend stores the resumed value and
 * re-enters the owner's resume with this object.
 */
package unnamed;

public final class SuspendCallContinuation extends Continuation3 {
    public final CallOwner owner;
    public Clock2 frame;
    public CallContext context;
    public Object result;
    public int label;

    public SuspendCallContinuation(CallOwner owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before re-entry, so the owner's resume can tell this
        // re-entry apart.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
