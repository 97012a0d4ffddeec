/*
 * Continuation that records the value it resumes with and hands itself back to owner.execute.
 */
package unnamed;

public final class SuspendContinuation3 extends Continuation3 {
    public DeferredValue state;
    public final SuspendTask owner;
    public int label;


    public Object result;
    public SuspendContinuation3(final SuspendTask owner, final Continuation3 completion) {
         super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets only the sign bit of label, keeping its low bits, before calling execute with a
        // null first argument.
        this.label |= Integer.MIN_VALUE;
        return owner.execute(null,this);
    }


}
