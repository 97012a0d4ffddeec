package unnamed;

/** A value handed to a suspended continuation (TaskRunnable kind 9). */
public final class Value {
    public final Object value;

    public Value(Object value) {
        this.value = value;
    }
}
