package unnamed;

/** Passes a finished task's outcome on to resultTask (TaskRunnable kind 22). */
public final class TaskWaiter {
    public final TaskResult resultTask;

    public TaskWaiter(TaskResult resultTask) {
        this.resultTask = resultTask;
    }
}
