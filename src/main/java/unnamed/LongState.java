package unnamed;

/** A state holding a long (Compose's MutableLongState): reads subscribe, writes recompose. */
public class LongState extends MutableState {
    public LongState(long initial) {
        super(initial);
    }

    public long getLongValue() {
        return ((Number) getValue()).longValue();
    }

    public void setLongValue(long value) {
        setValue(value);
    }
}
