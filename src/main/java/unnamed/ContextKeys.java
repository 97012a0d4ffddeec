package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

/**
 * The key of the continuation interceptor as the app's own contexts (CombinedContext) look it
 * up: a context asked for it answers with its ContinuationInterceptor element, whatever that
 * element's own key object is.
 */
public final class ContextKeys implements CoroutineContext.Key<ContinuationInterceptor> {
    public static final ContextKeys INTERCEPTOR = new ContextKeys();

    private ContextKeys() {
    }

    /** Whether element answers to key: the same key, or the interceptor key and an interceptor. */
    static boolean matches(CoroutineContext.Element element, CoroutineContext.Key<?> key) {
        if (key == INTERCEPTOR) {
            return element instanceof ContinuationInterceptor;
        }
        return element.getKey() == key || (key == ContinuationInterceptor.Key && element instanceof ContinuationInterceptor);
    }
}
