/*
 * Continuation frame for a suspending call to ub2.a, which it re-invokes with itself after storing
 * the resumed result.
 */
package unnamed;

public final class UpdateContinuation extends ng0 {
    public hw2 state;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return ub2.a(null, null, this);
    }

    public UpdateContinuation(mg0 continuation) {
        super(continuation);
    }
}
