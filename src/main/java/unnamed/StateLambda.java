package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Merged lambdas that write a state: kind 22 (no argument) sets a flag state to true (the scan
 * screen's "Remove from session" opens its dialog so); kind 3 (one argument) stores the argument
 * in the state.
 */
public final class StateLambda implements Function0<Object>, Function1<Object, Object> {
    public final ab2 state;
    public final byte kind;

    public StateLambda(ab2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
