/*
 * Holds the state of a suspended call on a DensityScope and resumes it by calling delay again with
 * this continuation.
 */
package unnamed;

public final class DelayContinuation extends ng0 {

    public Object result;
    public int label;
    public final DensityScope delay;
    public FlowSource source;

    public DelayContinuation(DensityScope due, ng0 continuation) {
        super(continuation);
        this.delay = due;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Passes zero and this continuation, so the flagged label travels with the resumed call.
        return this.delay.delay(0L, this);
    }
}
