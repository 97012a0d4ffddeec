package unnamed;

/** mutableStateOf under the holder names the screens call it by. */
public final class MutableStates {
    private MutableStates() {
    }

    /** A new state holding initial (it has every state name: qj3, ab2, MutableState, MutableValue); a write of an equal value changes nothing. */
    public static MutableState of(Object initial) {
        return new LiveValue(initial);
    }

    public static MutableState mutableStateOf(Object initial) {
        return of(initial);
    }
}
