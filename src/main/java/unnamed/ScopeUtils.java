/*
 * Lazily creates a ScopeHolder for a PipelineConfig and stores it in the config's atomic
 * reference, so it is published at most once per holder. The scope's coroutine context pairs a new
 * Job with the main dispatcher. Racing threads may each build a holder, but only the one whose
 * compare-and-set succeeds is published and has its startup coroutine launched. A losing thread
 * loops back and returns the published holder.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ScopeUtils {
    public static final StackTraceElement[] EMPTY_STACK = new StackTraceElement[0];

    public static final ScopeHolder getOrCreateScope(PipelineConfig pipelineConfig) {
        pipelineConfig.getClass();
        TypedHolder typedHolder = pipelineConfig.holder;
        while (true) {
            ScopeHolder scopeHolder = (ScopeHolder) ((AtomicReference) typedHolder.payload).get();
            if (scopeHolder != null) {
                return scopeHolder;
            }
            Job jobHandle = StaticJobExtensionsKt.createJob();
            CoroutineDispatcher coroutineContextHolder = Dispatchers.getDefault();
            CoroutineContext scopeContext = CoroutineUtils.scopeFor(jobHandle, Dispatchers.getMain());
            ScopeHolder created = new ScopeHolder(pipelineConfig, scopeContext);
            AtomicReference reference = (AtomicReference) typedHolder.payload;
            // Publish the new scope only if no other thread installed one first.
            do {
                if (reference.compareAndSet(null, created)) {
                    CoroutineDispatcher coroutineContextHolder2 = Dispatchers.getDefault();
                    // Launching only after a successful compare-and-set means the FetchLambda
                    // coroutine starts once per published scope.
                    CoroutineBuilders.launch(created, Dispatchers.getMain(), null, new FetchLambda(created, null, (byte) 13), 2);
                    return created;
                }
            } while (reference.get() == null);
        }
    }
}
