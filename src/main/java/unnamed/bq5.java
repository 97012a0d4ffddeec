package unnamed;

/** mutableStateOf and rememberUpdatedState under their minified holder. */
public final class bq5 {
    private bq5() {
    }

    /** mutableStateOf(value): a new observable value, a LiveValue as the screens read it (the caller remembers it). */
    public static ab2 a(Object value) {
        return new LiveValue(value);
    }

    /** rememberUpdatedState(value): one state at this place that always holds the latest value. */
    public static ab2 b(Object value, Composer composer) {
        Object held = composer.rememberedValue();
        if (held == Composer.EMPTY) {
            held = new ab2(value);
            composer.updateRememberedValue(held);
        }
        ab2 state = (ab2) held;
        state.setValue(value);
        return state;
    }
}
