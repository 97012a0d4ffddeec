/*
 * Resumption point for a suspended call: invokeSuspend stores the incoming result, sets the sign
 * bit of label, then re-enters Invoker.run with this object.
 */
package unnamed;

public final class ResumeContinuation3 extends Continuation3 {
    public ResumeContinuation3(mg0 continuation) {
        super(continuation);
    }

    public int label;
    public Object result;
    public Clock2 source;
    public Config2 config;
    public boolean finished;
    public SavedState owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Invoker.run(null, null, false, this);
    }
}
