/*
 * Atomic helpers for three fields of a TrackedFuture (its listener head, its value and its waiter
 * head), all through the shared updaters in FutureUpdaters, plus ordered setters for a
 * WaiterNode's next link and thread. Each cas method returns whether its swap took effect. The
 * clear methods swap in the CLEARED marker and return what the field held before.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class FutureNodeBase {
    public static void checkNotNull(Object obj, String message) {
        if (obj != null) {
            return;
        }
        Density.failNull(message);
    }

    public boolean casHead(TrackedFuture future, ListenerNode expect, ListenerNode update) {
        AtomicReferenceFieldUpdater<TrackedFuture, ListenerNode> listenersUpdater = FutureUpdaters.listeners;
        // The loop retries only while the field still reads as expect. Once it reads anything
        // else, the method returns false without writing.
        while (!listenersUpdater.compareAndSet(future, expect, update)) {
            if (listenersUpdater.get(future) != expect) {
                return false;
            }
        }
        return true;
    }

    public boolean casValue(TrackedFuture future, Object expect, Object update) {
        AtomicReferenceFieldUpdater<TrackedFuture, Object> valueUpdater = FutureUpdaters.value;
        while (!valueUpdater.compareAndSet(future, expect, update)) {
            if (valueUpdater.get(future) != expect) {
                return false;
            }
        }
        return true;
    }

    public boolean casLink(TrackedFuture future, WaiterNode expect, WaiterNode update) {
        AtomicReferenceFieldUpdater<TrackedFuture, WaiterNode> waitersUpdater = FutureUpdaters.waiters;
        while (!waitersUpdater.compareAndSet(future, expect, update)) {
            if (waitersUpdater.get(future) != expect) {
                return false;
            }
        }
        return true;
    }

    public ListenerNode clearHead(TrackedFuture future) {
        ListenerNode cleared = ListenerNode.CLEARED;
        ListenerNode andSet;
        AtomicReferenceFieldUpdater<TrackedFuture, ListenerNode> listenerUpdater = FutureUpdaters.listeners;
        // getAndSet reads and replaces in one atomic step. A head installed before the swap is
        // therefore returned, and any later casHead that expects the old head fails.
        andSet = listenerUpdater.getAndSet(future, cleared);
        return andSet;
    }

    public WaiterNode clearLink(TrackedFuture future) {
        WaiterNode cleared = WaiterNode.CLEARED;
        WaiterNode andSet;
        AtomicReferenceFieldUpdater<TrackedFuture, WaiterNode> waitersUpdater = FutureUpdaters.waiters;

        andSet = (WaiterNode) waitersUpdater.getAndSet(future, cleared);
        return andSet;
    }

    public void setLinkLazy(WaiterNode var, WaiterNode next) {
        // lazySet makes the write visible in order but without a full fence, so other threads may
        // see it later than a volatile write.
        FutureUpdaters.waiterNext.lazySet(var, next);
    }

    public void setThreadLazy(WaiterNode waiter, Thread thread) {
        FutureUpdaters.waiterThread.lazySet(waiter, thread);
    }

}
