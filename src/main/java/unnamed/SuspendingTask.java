/*
 * Continuation that stores the value it resumes with, sets the sign bit of state, and re-enters
 * nq3.h with itself.
 */
package unnamed;

public final class SuspendingTask extends ng0 {
    public int state;
    public hw2 job;
    public Object result;

    public SuspendingTask(mg0 completion) {
        super(completion);
    }



    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.state |= Integer.MIN_VALUE;
        return nq3.h(null, null, this);
    }
}
