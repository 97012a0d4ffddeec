package unnamed;

/** A value kept up to date across recompositions (rememberUpdatedState): current() is the latest. */
public final class CurrentValue {
    public Object value;

    public CurrentValue(Object value) {
        this.value = value;
    }

    public Object current() {
        return value;
    }
}
