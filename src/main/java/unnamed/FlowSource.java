package unnamed;

/** A state flow the scan controls collect (the app's StateSlot under the name LayoutUtils casts to). */
public class FlowSource extends StateSlot {
    public FlowSource(Object initial) {
        super(initial);
    }
}
