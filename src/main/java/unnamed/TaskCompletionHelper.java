package unnamed;

public final class TaskCompletionHelper {

    public final sv5 task = new sv5();

    public final void setException(final Exception exception) {
        task.g(exception);
    }

    public final boolean trySetException(final Exception exception) {
        sv5 task = this.task;
        task.getClass();
        kj5.h(exception, "Exception must not be null");
        synchronized (task.a) {
            if (task.c) {
                return false;
            } else {
                task.c = true;
                task.f = exception;
            }
        }

        task.b.p(task);
        return true;
    }

    public TaskCompletionHelper(final tn2 repository) {
        tn2 function0 = new tn2(this, (byte) 20);
        Host listener = new Host(function0, (byte) 13);
        ((sv5) repository.U).b(uq3.a, listener);
    }

    public TaskCompletionHelper() {
    }
}
