package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** The coroutine scope the bundle installer launches its descriptor download in. */
public final class WorkScope implements CoroutineScope {
    private final CoroutineContext context;

    public WorkScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
