package unnamed;

import java.util.concurrent.CancellationException;

/** Waits for tasks. */
public final class Tasks2 {
    private Tasks2() {
    }

    /** Blocks until the task completes; its result, or TaskException with its exception. */
    public static <T> T await(TaskResult task) throws TaskException, InterruptedException {
        task.awaitComplete();
        if (task.canceled) {
            throw new CancellationException("Task is already canceled");
        }
        Exception failure = task.getException();
        if (failure != null) {
            throw new TaskException(failure);
        }
        return (T) task.getResult();
    }
}
