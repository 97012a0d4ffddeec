package unnamed;

import kotlin.Unit;

/** Choosing an effect on the card effects page (kind 11): the choice becomes the page's selected style. */
public final class TaggedAction implements NoArgFunction {
    public final Object value;
    public final MutableValue state;
    public final byte kind;

    public TaggedAction(Object value, MutableValue state, byte kind) {
        this.value = value;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
