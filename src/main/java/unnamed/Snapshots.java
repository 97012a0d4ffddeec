package unnamed;

/** mutableStateOf under the holder name the status dialogs call it by. */
public final class Snapshots {
    private Snapshots() {
    }

    public static MutableLiveValue mutableStateOf(Object value) {
        return new MutableLiveValue(value);
    }
}
