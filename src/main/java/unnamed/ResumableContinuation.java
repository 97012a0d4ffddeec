/*
 * Continuation state for a suspending call on ResumableOwner. pendingA, pendingB, result and label
 * keep progress between suspensions, and invokeSuspend stores the result and re-enters
 * owner.resume with this object.
 */
package unnamed;

public final class ResumableContinuation extends Continuation3 {
    public Owner pendingA;
    public Owner pendingB;
    public Object result;
    public int label;
    public final ResumableOwner owner;

    public ResumableContinuation(ResumableOwner owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the label so the owner resumes rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
