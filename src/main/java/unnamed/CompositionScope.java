package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

/**
 * The scope rememberCoroutineScope gives when its caller remembers it itself (the inlined form):
 * coroutines on the composition's effect context, cancelled when the remembered place leaves.
 */
public final class CompositionScope implements TaskScope, RememberObserver {
    private final CoroutineContext context = ComposeEffects.effectContext().plus(JobKt.Job(null));

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        CoroutineScopeKt.cancel(this, null);
    }
}
