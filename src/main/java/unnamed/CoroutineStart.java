package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/** Launch options the callers name: how a coroutine starts, and the pool for blocking work. */
public final class CoroutineStart {
    /** Runs the body at once in the caller's thread until its first suspension. */
    public static final kotlinx.coroutines.CoroutineStart UNDISPATCHED = kotlinx.coroutines.CoroutineStart.UNDISPATCHED;
    /** The dispatcher for blocking input and output (downloads, files). */
    public static final CoroutineContext BACKGROUND = Dispatchers.getIO();

    private CoroutineStart() {
    }
}
