package unnamed;

import java.util.ArrayDeque;

/** The extraction tasks waiting to run, oldest first. */
public final class ExtractionQueue {
    private final ArrayDeque<TransactionTask> tasks = new ArrayDeque<>();

    public synchronized void add(TransactionTask task) {
        tasks.add(task);
    }

    /** The next task, or null when none is waiting. */
    public synchronized TransactionTask nextTask() {
        return tasks.poll();
    }
}
