package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The coroutine dispatchers under their copied name: V is the IO dispatcher. */
public final class pl0 {
    public static final CoroutineDispatcher V = Dispatchers.getIO();

    private pl0() {
    }
}
