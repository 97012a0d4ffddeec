package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A coroutine context under its minified name: C looks an element up by its key. */
public interface mh0 extends CoroutineContext {
    @SuppressWarnings({"unchecked", "rawtypes"})
    default Object C(Object key) {
        return get((CoroutineContext.Key) key);
    }
}
