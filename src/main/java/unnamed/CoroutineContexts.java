package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Joins coroutine contexts (CoroutineContext.plus): elements of the right side win on equal keys. */
public final class CoroutineContexts {
    private CoroutineContexts() {
    }

    public static CoroutineContext combine(CoroutineContext left, CoroutineContext right) {
        return left.plus(right);
    }
}
