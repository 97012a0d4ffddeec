package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatcher background work runs on: the shared default pool. */
public final class DispatchHolder {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getDefault();

    private DispatchHolder() {
    }
}
