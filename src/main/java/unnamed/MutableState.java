package unnamed;

/** A composition state that can be written (MutableState): reads subscribe, writes recompose. */
public class MutableState extends ObservableValue {
    public MutableState(Object initial) {
        super(initial);
    }
}
