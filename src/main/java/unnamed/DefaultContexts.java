package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** The coroutine context used when no provider supplies one: the empty context. */
public final class DefaultContexts {
    public static final CoroutineContext primary = EmptyCoroutineContext.INSTANCE;

    private DefaultContexts() {
    }
}
