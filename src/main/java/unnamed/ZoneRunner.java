package unnamed;

import android.os.Looper;

/** Thread checks for code that must run on the main thread. */
public final class ZoneRunner {
    private ZoneRunner() {
    }

    /** Throws IllegalStateException unless called on the main thread. */
    public static void verify() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
