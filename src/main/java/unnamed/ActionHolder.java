package unnamed;

/**
 * A one-argument action over an observable value, by kind. Kind 6 (the scan screen's footer):
 * replaces the value with the argument (the footer clears its message by handing null).
 */
public final class ActionHolder implements Callback1 {
    public final StateCell state;
    public final byte kind;

    public ActionHolder(StateCell state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
