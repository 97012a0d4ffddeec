package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatcher used when no provider supplies one. */
public final class DefaultDispatchers {
    public static final CoroutineDispatcher fallback = Dispatchers.getDefault();

    private DefaultDispatchers() {
    }
}
