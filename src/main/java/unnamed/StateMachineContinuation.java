/*
 * A resumable continuation that stores the result it is resumed with and passes itself back to its
 * owner's run method.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StateMachineContinuation extends Continuation3 {
    public SavedState savedState;
    public final SuspendWorker owner;
    public Object result;
    public int label;
    public int savedIndex;

    public StateMachineContinuation(SuspendWorker owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    /** Resumes the state machine with the given result. */
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and leaves its other bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return owner.run(null, this);
    }
}
