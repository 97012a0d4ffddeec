/*
 * Builds one updater per link field when the class initializes. newUpdater throws if a named field
 * is missing, is not volatile, or has a different type, so renaming or retyping a field of
 * TrackedFuture or WaiterNode breaks the loading of this class.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** The field updaters FutureNodeBase swaps a TrackedFuture's and a WaiterNode's links with. */
public final class FutureUpdaters {
    public static final AtomicReferenceFieldUpdater<TrackedFuture, ListenerNode> listeners =
            AtomicReferenceFieldUpdater.newUpdater(TrackedFuture.class, ListenerNode.class, "listeners");
    /**
     * The value slot is typed Object, so this updater accepts anything stored there.
     */
    public static final AtomicReferenceFieldUpdater<TrackedFuture, Object> value =
            AtomicReferenceFieldUpdater.newUpdater(TrackedFuture.class, Object.class, "value");
    public static final AtomicReferenceFieldUpdater<TrackedFuture, WaiterNode> waiters =
            AtomicReferenceFieldUpdater.newUpdater(TrackedFuture.class, WaiterNode.class, "waiters");
    public static final AtomicReferenceFieldUpdater<WaiterNode, WaiterNode> waiterNext =
            AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, WaiterNode.class, "next");
    public static final AtomicReferenceFieldUpdater<WaiterNode, Thread> waiterThread =
            AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, Thread.class, "thread");

    /**
     * Holds only static updaters and is never instantiated.
     */
    private FutureUpdaters() {
    }
}
