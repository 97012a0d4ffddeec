/*
 * Holds one coroutine context, fixed at construction, and gives it back unchanged as the scope's
 * context; toString prints it in a scope format.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A scope over a fixed coroutine context.
 */
public final class ContextScope implements TaskScope {
    private final CoroutineContext context;

    public ContextScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ")";
    }
}
