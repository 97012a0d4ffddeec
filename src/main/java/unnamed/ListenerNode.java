package unnamed;

/** A listener of a TrackedFuture (Guava AbstractFuture's Listener); CLEARED marks a stack taken on completion. */
public final class ListenerNode {
    public static final ListenerNode CLEARED = new ListenerNode();
}
