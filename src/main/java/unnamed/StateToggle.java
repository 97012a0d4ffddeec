package unnamed;

/**
 * Small lambdas over one observable value, by kind. Kind 4 (the scan screen's dialog dismiss):
 * sets the flag to false, which closes what it shows.
 */
public final class StateToggle implements Callback0, kotlin.jvm.functions.Function2<Object, Object, Object>, ba1 {
    public final Object state;
    public final byte kind;

    public StateToggle(Object state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    /**
     * Kinds 2 and 3 are the export screen's notice controls, composable bodies: kind 2 the
     * unresolved scans' include switch, kind 3 the finish chosen for unmarked cards.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 2:
                ExportChips.includeToggle((LiveValue) state, (Composer) composer, ((Number) changed).intValue());
                return kotlin.Unit.INSTANCE;
            case 3:
                ExportChips.finishChoice((LiveValue) state, (Composer) composer, ((Number) changed).intValue());
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateToggle kind " + kind + " is not a composable body");
        }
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
