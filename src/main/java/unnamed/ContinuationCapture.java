/*
 * Continuation that runs in the empty coroutine context; when resumed, it clears delegate and
 * keeps the resume value in result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

public final class ContinuationCapture implements Continuation {

    public Function3 owner;

    public Continuation delegate;

    public Object result;

    @Override
    public final CoroutineContext getContext() {
        return EmptyContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object obj) {
        delegate = null;
        result = obj;
    }
}
