package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** The main-thread dispatcher (Dispatchers.Main) under the names the decompiled bodies read. */
public final class MainDispatcherHolder {
    public static final MainCoroutineDispatcher DISPATCHER = Dispatchers.getMain();
    public static final MainCoroutineDispatcher main = DISPATCHER;

    private MainDispatcherHolder() {
    }
}
