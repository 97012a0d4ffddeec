package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/** Coroutine context helpers. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** The context of a scope: its job plus its dispatcher. */
    public static CoroutineContext scopeFor(Job job, CoroutineContext dispatcher) {
        return job.plus(dispatcher);
    }
}
