package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Lets one thread at a time run guarded tasks (TaskRunnable kind 28). Tasks handed in while one
 * runs wait in the queue; drain runs them once the running one has finished.
 */
public final class Guard implements Executor {
    public final AtomicReference<Thread> runningThread = new AtomicReference<>();
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    @Override
    public void execute(Runnable command) {
        synchronized (queue) {
            queue.add(command);
        }
        if (runningThread.get() == null) {
            drain();
        }
    }

    public void drain() {
        while (runningThread.get() == null) {
            Runnable next;
            synchronized (queue) {
                next = queue.poll();
            }
            if (next == null) {
                return;
            }
            new TaskRunnable(this, next, (byte) 28).run();
        }
    }
}
