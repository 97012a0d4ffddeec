/*
 * Does the same check-then-wait as FutureUtils.getDone: an unfinished future throws
 * IllegalStateException, and a finished one returns its value or rethrows its failure.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Reads a finished future's value. */
public final class FutureValues {
    private FutureValues() {
    }

    public static Object get(Future future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        return FutureUtils.getUninterruptibly(future);
    }
}
