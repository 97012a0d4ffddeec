package unnamed;

/**
 * The finish the scan screen prices a find in: the one chosen for it, else the settings' "assume
 * this finish" (AUTO: the dearer finish stands in).
 */
public final class ScanEntryFinish {
    /** The undo surface of the scan and Scans screens (SessionFinds keeps undo steps per surface). */
    public static final String SURFACE = "scans";

    private ScanEntryFinish() {
    }

    public static Callback of(ItemViewModel item, Object settings) {
        StoredFinish chosen = item.chosenFinish;
        if (chosen == StoredFinish.FOIL || chosen == StoredFinish.NONFOIL) {
            return chosen.finish;
        }
        FinishType assumed = settings instanceof ScanSettings ? ((ScanSettings) settings).defaultFinish : null;
        return assumed == FinishType.FOIL ? Callback.FOIL : assumed == FinishType.NONFOIL ? Callback.NONFOIL : Callback.AUTO;
    }
}
