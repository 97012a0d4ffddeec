package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Reading finished futures. */
public final class FutureUtils {
    private FutureUtils() {
    }

    /** Waits for the future, carrying on through interrupts and restoring the flag afterwards. */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The value of a future that must already be done. */
    public static Object getDone(Future future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        return getUninterruptibly(future);
    }
}
