package unnamed;

/**
 * The state of a future in the style of Guava's AbstractFuture (AtomicUpdater calls it
 * FutureState): its result (null while pending), the stack of listeners to run on completion and
 * the stack of threads waiting in get(). AtomicUpdater and FutureNodeBase swap these fields
 * atomically, by lock or by field updater.
 */
public abstract class TrackedFuture {
    public volatile Object value;
    public volatile ListenerNode listeners;
    public volatile WaiterNode waiters;
}
