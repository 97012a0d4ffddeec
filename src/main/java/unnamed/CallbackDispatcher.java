package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands back presses to callbacks (OnBackPressedDispatcher): the last enabled callback added gets
 * each press; a press nobody takes runs the fallback.
 */
public class CallbackDispatcher {
    public final CopyOnWriteArrayList<xf2> callbacks = new CopyOnWriteArrayList<>();
    public final Runnable fallback;

    public CallbackDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public static void addCallback(CallbackDispatcher dispatcher, xf2 callback) {
        dispatcher.callbacks.add(callback);
        if (callback instanceof yb2) {
            ((yb2) callback).dispatcher = dispatcher;
        }
    }

    public void remove(xf2 callback) {
        callbacks.remove(callback);
    }

    /** The enabled callback that takes a press now, or null. */
    public yb2 current() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            xf2 callback = callbacks.get(i);
            if (callback instanceof yb2 && ((yb2) callback).b) {
                return (yb2) callback;
            }
        }
        return null;
    }

    public boolean hasEnabledCallbacks() {
        return current() != null;
    }

    public void onBackPressed() {
        yb2 callback = current();
        if (callback != null) {
            callback.b();
        } else if (fallback != null) {
            fallback.run();
        }
    }
}
