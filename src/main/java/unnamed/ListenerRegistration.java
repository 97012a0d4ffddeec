package unnamed;

import android.os.Handler;
import kotlinx.coroutines.DisposableHandle;

/**
 * What the diagnostics screen's log effect leaves behind: disposing it (the screen leaves) takes
 * the listener off the log store and drops drains still queued on the main thread.
 */
public final class ListenerRegistration implements DisposableHandle {
    public final LogStore store;
    public final long listenerId;
    public final Handler handler;

    public ListenerRegistration(LogStore store, long listenerId, Handler handler) {
        this.store = store;
        this.listenerId = listenerId;
        this.handler = handler;
    }

    @Override
    public void dispose() {
        store.removeListener(listenerId);
        handler.removeCallbacksAndMessages(null);
    }
}
