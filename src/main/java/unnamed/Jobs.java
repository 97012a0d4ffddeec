package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * Job builders and lookups.
 */
public abstract class Jobs {
    /** A new supervisor job without a parent. */
    public static SupervisorHandle supervisor() {
        return new SupervisorHandle(SupervisorKt.SupervisorJob(null));
    }

    /** The job of context, or null. */
    public static Job getJob(CoroutineContext context) {
        return context.get(Job.Key);
    }
}
