package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * CoroutineScope(context): a scope over context, given a Job when context has none, so the scope
 * can be cancelled.
 */
public abstract class ScopeFactory {
    public static ContextScope scopeOf(CoroutineContext context) {
        if (context.get(Job.Key) == null) {
            context = context.plus(JobKt.Job(null));
        }
        return new ContextScope(context);
    }
}
