package unnamed;

import android.view.Choreographer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Suspend bodies of the UI frame pump, chosen by kind: 0 returns the Choreographer of the thread
 * it runs on (run on the main dispatcher, that is the main thread's).
 */
public final class ChoreographerFetch extends no3 implements Function2 {
    public final byte kind;

    public ChoreographerFetch(int arity, mg0 completion, byte kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final mg0 create(Object value, mg0 completion) {
        return new ChoreographerFetch(arity, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ChoreographerFetch) create(scope, (mg0) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        sl5.d(result);
        switch (kind) {
            case 0:
                return Choreographer.getInstance();
            default:
                throw new IllegalStateException("no choreographer body of kind " + kind);
        }
    }
}
