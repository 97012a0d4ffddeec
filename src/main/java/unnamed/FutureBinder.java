package unnamed;

/**
 * Ties a pending task's completer to a scheduled piece of work; the return value only describes
 * the binding (for logs), it is not a future.
 */
public interface FutureBinder {
    Object schedule(PendingTask task);
}
