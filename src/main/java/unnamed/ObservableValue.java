package unnamed;

/**
 * A composition state under the name the decompiled Kotlin bodies read and write (value); every
 * MutableState (and so every LiveValue) is one.
 */
public class ObservableValue extends ab2 {
    public ObservableValue(Object initial) {
        super(initial);
    }
}
