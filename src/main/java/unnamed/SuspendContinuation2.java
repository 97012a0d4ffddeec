/*
 * Holds the saved fields of a suspended call into owner.resume. invokeSuspend stores the value it
 * was resumed with, sets the sign bit of label to mark the call as resuming, and re-enters
 * owner.resume with this continuation.
 */
package unnamed;

public final class SuspendContinuation2 extends Continuation3 {
    public TargetRef target;
    public Object pending;
    public ScopeRef scope;
    public StateEntry first;
    public StateEntry second;
    public StateEntry third;
    public StateEntry fourth;
    public Object result;
    public int label;
    public final Owner owner;

    public SuspendContinuation2(Owner owner, Continuation3 continuation3) {
        super(continuation3);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, null, null, null, this);
    }
}
