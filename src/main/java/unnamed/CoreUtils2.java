package unnamed;

/** mutableStateOf(value) under the holder name the scan screen calls; the state is a LiveValue, the screens' name for one. */
public final class CoreUtils2 {
    private CoreUtils2() {
    }

    public static LiveValue mutableOf(Object value) {
        return new LiveValue(value);
    }
}
