/*
 * Runs loader once, with itself as the continuation, then stores what the loader yields in
 * countState; create gives a copy with the same loader and state.
 */
package unnamed;

import kotlin.Unit;

/** Runs a count loader and stores its answer in countState (ReviewComposablesKt.computeCount's effect). */
public final class CountEffect extends SuspendBlock {
    public final SuspendBlock loader;
    public final LiveValue countState;
    public final byte kind;
    private int label;

    public CountEffect(SuspendBlock loader, LiveValue countState, mg0 completion, byte kind) {
        super(2, completion);
        this.loader = loader;
        this.countState = countState;
        this.kind = kind;
    }

    @Override
    public mg0 create(Object value, mg0 completion) {
        return new CountEffect(loader, countState, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (this.label == 0) {
            // The label is set before the call so that a suspended loader's later resume skips the
            // call and stores the value it brings.
            this.label = 1;
            result = this.loader.invoke(null, this);
            if (result == wh0.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        this.countState.setValue(result);
        return Unit.INSTANCE;
    }
}
