/*
 * Provides a lock-based way to swap the waiters, value and listeners fields of a TrackedFuture.
 * Each compare-and-set synchronizes on the future itself, so concurrent swaps on one future run
 * one at a time. Setting a node's link or thread is a plain assignment. Alongside these are static
 * argument and thread checks: each passes failures to Preconditions or Density and returns
 * normally when the check holds.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public abstract class AtomicUpdater {
    /**
     * The comparison is by reference identity, not equals(). If another thread has already
     * replaced the field, it returns false without writing.
     */
    public boolean compareAndSetWaiters(TrackedFuture obj, WaiterNode expect, WaiterNode update) {
        synchronized (obj) {
            if (obj.waiters != expect) {
                return false;
            }
            obj.waiters = update;
        }
        return true;
    }

    public boolean compareAndSetValue(TrackedFuture obj, Object expect, Object update) {
        synchronized (obj) {
            if (obj.value != expect) {
                return false;
            }
            obj.value = update;
        }
        return true;
    }

    public boolean compareAndSetListeners(TrackedFuture obj, ListenerNode expect, ListenerNode update) {
        synchronized (obj) {
            if (obj.listeners != expect) {
                return false;
            }
            obj.listeners = update;
        }
        return true;
    }

    /**
     * Plain write with no lock taken.
     */
    public void setNext(WaiterNode atomicNode, WaiterNode next) {
        atomicNode.next = next;
    }

    public void setOwner(WaiterNode atomicNode, Thread owner) {
        atomicNode.thread = owner;
    }

    /**
     * Compares the calling thread's Looper with the handler's. On a thread without a Looper,
     * myLooper() is null, so the message reads "null current looper".
     */
    public static void checkLooperThread(Handler handler) {
        Looper looperThread = Looper.myLooper();
        if (looperThread != handler.getLooper()) {
            String currentName = looperThread != null ? looperThread.getThread().getName() : "null current looper";
            String errorMessage = CoreUtils.concat("Must be called on ", handler.getLooper().getThread().getName(), " thread, but got ", currentName, ".");
            Preconditions.illegalState(errorMessage);
        }
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either one triggers the failure.
     */
    public static void checkNotEmptyWithMessage(String string, String errorMessage) {
        boolean empty = TextUtils.isEmpty(string);
        if (empty) {
            Preconditions.illegalArgument(errorMessage);
            return;
        }
    }

    public static void checkNotNullWithMessage(Object reference, String errorMessage) {
        if (reference == null) {
            Density.failNull(errorMessage);
            return;
        }
    }

    public static void checkNotNull(Object reference) {
        if (reference == null) {
            Density.failNull("null reference");
            return;
        }
    }

    public static void checkNotEmpty(String string) {
        boolean empty = TextUtils.isEmpty(string);
        if (empty) {
            String errorMessage = "Given String is empty or null";
            Preconditions.illegalArgument(errorMessage);
            return;
        }
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            Preconditions.illegalState(message);
            return;
        }
    }

    public AtomicUpdater() {
    }
}
