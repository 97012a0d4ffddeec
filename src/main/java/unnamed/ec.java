package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A text field's onValueChange by kind: 9 (catalogue search) and 10 (all printings) write the new text into the field's state. */
public final class ec implements Function1<Object, Object> {
    private final ab2 state;
    private final byte kind;

    public ec(ab2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        if (kind != 9 && kind != 10) {
            throw new IllegalStateException("value change of kind " + kind);
        }
        ((String) text).getClass();
        state.setValue(text);
        return Unit.INSTANCE;
    }
}
