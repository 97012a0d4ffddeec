package unnamed;

/** mutableStateOf under the holder name the export screen uses (see MutableStates). */
public final class States {
    private States() {
    }

    /** A new state holding initial; reads in composition subscribe, writes recompose. */
    public static LiveValue mutable(Object initial) {
        return new LiveValue(initial);
    }

    /** mutableStateOf under the name LayoutUtils calls. */
    public static MutableValue mutableOf(Object initial) {
        return new LiveValue(initial);
    }

    /** rememberUpdatedState(value): a state remembered at this place that holds the latest value given. */
    public static MutableValue rememberUpdated(Object value, Composer composer) {
        Object held = composer.rememberedValue();
        if (held == Composer.EMPTY) {
            held = new LiveValue(value);
            composer.updateRememberedValue(held);
        }
        MutableValue state = (MutableValue) held;
        state.setValue(value);
        return state;
    }
}
