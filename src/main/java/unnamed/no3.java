package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Base of the decompiled suspend lambdas: create binds a fresh instance to its completion,
 * invokeSuspend runs the state machine, and resumeWith re-enters it until it no longer suspends,
 * then hands the outcome to the completion.
 */
public abstract class no3 implements mg0 {
    public final int arity;
    public final mg0 completion;

    public no3(int arity, mg0 completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract mg0 create(Object value, mg0 completion);

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == wh0.COROUTINE_SUSPENDED) {
                return;
            }
        } catch (Throwable t) {
            outcome = sl5.b(t);
        }
        completion.resumeWith(outcome);
    }
}
