package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Two classes stood under this name: a job-state node holder (scope) and the coroutine scope of a
 * lifecycle (lifecycle, coroutineContext), which cancels itself once its lifecycle is destroyed.
 */
public final class ScopeHolder implements ScopeBase, CoroutineScope, LifecycleObserver {
    public final ScopeNode scope;
    public final PipelineConfig lifecycle;
    public final CoroutineContext coroutineContext;

    public ScopeHolder(ScopeNode scope) {
        this.scope = scope;
        this.lifecycle = null;
        this.coroutineContext = null;
    }

    public ScopeHolder(PipelineConfig lifecycle, CoroutineContext coroutineContext) {
        this.scope = null;
        this.lifecycle = lifecycle;
        this.coroutineContext = coroutineContext;
        // A lifecycle already destroyed gets a scope that is cancelled from the start.
        if (lifecycle.state == PipelineConfig.DESTROYED) {
            JobKt.cancel(coroutineContext, null);
        }
    }

    @Override
    public final boolean isComplete() {
        return false;
    }

    @Override
    public final ScopeNode getScope() {
        return scope;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        lifecycle.removeObserver(this);
        JobKt.cancel(coroutineContext, null);
    }
}
