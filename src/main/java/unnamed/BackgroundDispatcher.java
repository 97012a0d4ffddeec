/*
 * A coroutine dispatcher that hands every dispatch and every dispatch-needed check to
 * Dispatchers.IO, so its work runs on the shared IO thread pool.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The dispatcher for blocking I/O: hands work to the runtime's IO pool.
 */
public final class BackgroundDispatcher extends CoroutineDispatcher {
    public static final BackgroundDispatcher INSTANCE = new BackgroundDispatcher();

    private BackgroundDispatcher() {
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getIO().dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return Dispatchers.getIO().isDispatchNeeded(context);
    }

    /**
     * Reports the same name as the IO dispatcher it forwards to.
     */
    @Override
    public String toString() {
        return "Dispatchers.IO";
    }
}
