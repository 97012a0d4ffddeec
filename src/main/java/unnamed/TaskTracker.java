package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs tasks one after another on a backing executor. Each task is wrapped in a TaskRunnable of
 * kind 10, which calls markDone when it ends so the next one starts.
 */
public final class TaskTracker implements Executor {
    public final Object lock = new Object();
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public TaskTracker(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        synchronized (lock) {
            tasks.add(new TaskRunnable(this, command, (byte) 10));
            if (active == null) {
                scheduleNext();
            }
        }
    }

    /** Called under lock. */
    public void markDone() {
        active = null;
        scheduleNext();
    }

    private void scheduleNext() {
        Runnable next = tasks.poll();
        active = next;
        if (next != null) {
            executor.execute(next);
        }
    }

    public boolean hasPendingTasks() {
        synchronized (lock) {
            return !tasks.isEmpty();
        }
    }
}
