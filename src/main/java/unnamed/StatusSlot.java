package unnamed;

/**
 * The scanner's status line (a ScanStatus) with its transient message beside it: message holds a
 * line the scan screen shows in a dialog (a String) until it is cleared, or null.
 */
public final class StatusSlot extends StateSlot {
    public final StateSlot message = new StateSlot(null);

    public StatusSlot(Object initial) {
        super(initial);
    }
}
