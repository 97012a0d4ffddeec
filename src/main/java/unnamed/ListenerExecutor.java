/*
 * An Executor whose single daemon worker thread is created on the first execute and reused after
 * that, so commands run one at a time in the order they are submitted.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Kind 1: one background thread, "jalrovex.camera-listener", that runs future listeners in order. */
public final class ListenerExecutor implements Executor {
    public final byte kind;
    private ExecutorService thread;

    public ListenerExecutor(byte kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        ExecutorService service;
        // The lock makes concurrent first calls create only one service, and execute happens
        // outside the lock.
        synchronized (this) {
            if (thread == null) {
                thread = Executors.newSingleThreadExecutor(runnable -> {
                    Thread worker = new Thread(runnable, "jalrovex.camera-listener");
                    // A daemon thread, so this worker does not keep the process alive.
                    worker.setDaemon(true);
                    return worker;
                });
            }
            service = thread;
        }
        service.execute(command);
    }
}
