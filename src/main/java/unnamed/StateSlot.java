package unnamed;

/** The app's state flows under the name most of its callers use. */
public class StateSlot extends tj3 implements StatePort {
    public StateSlot(Object initial) {
        super(initial);
    }
}
