package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Joins coroutine context parts.
 */
public abstract class ContextOps {
    /** dispatcher + supervisor job. */
    public static CoroutineContext plus(CoroutineContext dispatcher, SupervisorHandle supervisor) {
        return dispatcher.plus(supervisor.job);
    }
}
