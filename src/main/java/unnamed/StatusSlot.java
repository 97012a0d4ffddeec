package unnamed;

/**
 * The scanner's status line (a ScanStatus) with its message beside it: the update checker's
 * visible update (an lm, or null), which the scan screen shows as the "New version" card;
 * ScanController sets it when it makes the checker.
 */
public final class StatusSlot extends StateSlot {
    public tj3 message;

    public StatusSlot(Object initial) {
        super(initial);
    }
}
