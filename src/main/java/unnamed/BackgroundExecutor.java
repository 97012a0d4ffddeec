/*
 * Runs background tasks on up to four lanes, each backed by one single-thread executor, so the
 * tasks on one lane run in the order they were submitted.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Background lanes: each lane number runs its tasks in order on its own daemon thread. */
public final class BackgroundExecutor {
    /**
     * Only lanes 0 to 3 exist; any other lane number throws ArrayIndexOutOfBoundsException.
     */
    private static final ExecutorService[] LANES = new ExecutorService[4];

    private BackgroundExecutor() {
    }

    public static void execute(int lane, Runnable task) {
        ExecutorService executor;
        // The lock makes sure only one executor is ever created for a lane, even when callers race
        // to create it.
        synchronized (LANES) {
            executor = LANES[lane];
            if (executor == null) {
                executor = Executors.newSingleThreadExecutor(runnable -> {
                    Thread thread = new Thread(runnable, "background-" + lane);
                    // Daemon threads do not keep the process alive once other threads have ended.
                    thread.setDaemon(true);
                    return thread;
                });
                LANES[lane] = executor;
            }
        }
        executor.execute(task);
    }
}
