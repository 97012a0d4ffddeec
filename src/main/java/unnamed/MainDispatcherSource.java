package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** The main-thread dispatcher as kotlinx-coroutines-android provides it (Dispatchers.Main). */
public final class MainDispatcherSource {
    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();

    private MainDispatcherSource() {
    }
}
