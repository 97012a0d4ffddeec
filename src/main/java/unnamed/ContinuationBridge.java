package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Joins the decompiled bodies' continuation (mg0) and kotlinx.coroutines' (Continuation): each
 * side resumes the other with the same raw result.
 */
public final class ContinuationBridge implements mg0, Continuation<Object> {
    private final Continuation<Object> kotlinSide;
    private final mg0 decompiledSide;

    public ContinuationBridge(Continuation<Object> kotlinSide) {
        this.kotlinSide = kotlinSide;
        this.decompiledSide = null;
    }

    public ContinuationBridge(mg0 decompiledSide) {
        this.kotlinSide = null;
        this.decompiledSide = decompiledSide;
    }

    @Override
    public CoroutineContext getContext() {
        return kotlinSide != null ? kotlinSide.getContext() : decompiledSide.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        // Each constructor sets just one field, so this null test goes to the side that was given;
        // the result passes on unchanged, not unwrapped.
        if (kotlinSide != null) {
            kotlinSide.resumeWith(result);
        } else {
            decompiledSide.resumeWith(result);
        }
    }
}
