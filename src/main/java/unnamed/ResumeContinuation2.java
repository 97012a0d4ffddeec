/*
 * Continuation that, when resumed, stores the result, sets the sign bit of state and re-enters
 * TaskRunner.execute with itself.
 */
package unnamed;

public final class ResumeContinuation2 extends Continuation3 {
    public int state;
    public final TaskRunner owner;
    public Object result;
    public long label;
    public boolean isDone;

    public ResumeContinuation2(TaskRunner taskRunner, Continuation3 continuation3) {
        super(continuation3);
        this.owner = taskRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, false, this);
    }
}
