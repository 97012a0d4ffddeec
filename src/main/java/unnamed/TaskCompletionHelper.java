/*
 * Owns one TaskResult and completes it with an exception. The constructor that takes a token
 * cancels this task once the token's task succeeds, posting the listener through a main-looper
 * Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

public final class TaskCompletionHelper {

    public final TaskResult task = new TaskResult();

    public final void setException(final Exception exception) {
        task.setException(exception);
    }

    /**
     * Only the first completion counts: inside the task lock, a task that is already complete
     * returns false; otherwise the exception is stored. Listeners are flushed after the lock is
     * released, and a null exception throws NullPointerException before the lock is taken.
     */
    public final boolean trySetException(final Exception exception) {
        TaskResult task = this.task;
        task.getClass();
        Objects.requireNonNull(exception, "Exception must not be null");
        synchronized (task.lock) {
            if (task.complete) {
                return false;
            } else {
                task.complete = true;
                task.exception = exception;
            }
        }

        task.flushListeners();
        return true;
    }

    public TaskCompletionHelper(final CancellationToken repository) {
        Runnable function0 = task::cancel;
        Host listener = new Host(function0, (byte) 13);
        repository.task.addOnSuccessListener(new Handler(Looper.getMainLooper())::post, listener);
    }

    public TaskCompletionHelper() {
    }
}
