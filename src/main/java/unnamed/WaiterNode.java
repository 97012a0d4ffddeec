package unnamed;

/** A thread waiting for a TrackedFuture (Guava AbstractFuture's Waiter); CLEARED marks a stack taken on completion. */
public final class WaiterNode {
    public static final WaiterNode CLEARED = new WaiterNode();

    public volatile Thread thread;
    public volatile WaiterNode next;
}
