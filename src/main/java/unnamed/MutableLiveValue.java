package unnamed;

/** A composition state made by mutableStateOf under the name the status dialogs hold it by. */
public final class MutableLiveValue extends LiveValue {
    public MutableLiveValue(Object initial) {
        super(initial);
    }
}
