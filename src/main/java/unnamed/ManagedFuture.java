package unnamed;

/**
 * Follows a source future: when the source is done, TaskRunnable kind 3 copies its outcome to the
 * completer and clears source.
 */
public final class ManagedFuture extends CompleterFuture {
    public volatile Future2 source;

    public ManagedFuture(Future2 source, FutureCompleter completer) {
        super(completer);
        this.source = source;
        source.addListener(new TaskRunnable(this, source, (byte) 3, false), InlineExecutor.instance());
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        Future2 pending = source;
        if (pending != null) {
            pending.cancel(mayInterruptIfRunning);
        }
        FutureCompleter current = completer;
        return current != null && current.setCancelled();
    }
}
