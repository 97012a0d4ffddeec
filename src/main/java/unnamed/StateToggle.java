package unnamed;

/**
 * Small lambdas over one observable value, by kind. Kind 4 (the scan screen's dialog dismiss):
 * sets the flag to false, which closes what it shows.
 */
public final class StateToggle implements Callback0 {
    public final Object state;
    public final byte kind;

    public StateToggle(Object state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4:
                ((StateCell) state).setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateToggle kind " + kind + " is not a no-argument action");
        }
    }
}
