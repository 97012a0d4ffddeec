package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The continuation of the decompiled suspend bodies (create(Object, mg0) / invokeSuspend(Object)).
 * It is not kotlin.coroutines.Continuation, whose Kotlin signatures those bodies cannot override;
 * ContinuationBridge joins the two where a body runs under kotlinx.coroutines.
 */
public interface mg0 {
    CoroutineContext getContext();

    /** Resumes with a raw result: the value itself, or a failure made by sl5.b. */
    void resumeWith(Object result);
}
