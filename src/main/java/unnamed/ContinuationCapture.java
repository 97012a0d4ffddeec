package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ContinuationCapture implements Continuation {

    public ContinuationOwner owner;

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
