package unnamed;

/**
 * A mutable value holder (Compose's mutableStateOf): readers get the latest value written.
 */
public final class ObservableState {
    private volatile Object value;

    private ObservableState(Object initial) {
        this.value = initial;
    }

    public static ObservableState of(Object initial) {
        return new ObservableState(initial);
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object newValue) {
        value = newValue;
    }

    @Override
    public String toString() {
        return "ObservableState(value=" + value + ")";
    }
}
