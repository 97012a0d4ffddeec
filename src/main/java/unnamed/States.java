package unnamed;

/** mutableStateOf under the holder name the export screen uses (see MutableStates). */
public final class States {
    private States() {
    }

    /** A new state holding initial; reads in composition subscribe, writes recompose. */
    public static LiveValue mutable(Object initial) {
        return new LiveValue(initial);
    }
}
