package unnamed;

/** A state a composable reads and sets (Compose's MutableState under this name). */
public class MutableValue extends MutableState {
    public MutableValue(Object initial) {
        super(initial);
    }
}
