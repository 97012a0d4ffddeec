package unnamed;

/** A state holding an int (Compose's MutableIntState): reads subscribe, writes recompose. */
public class IntState extends MutableState {
    public IntState(int initial) {
        super(initial);
    }

    public int getIntValue() {
        return ((Number) getValue()).intValue();
    }

    public void setIntValue(int value) {
        setValue(value);
    }
}
