package unnamed;

/** The review step adding a card by hand. */
public final class ManualOverlay extends Overlay {
    public static final ManualOverlay INSTANCE = new ManualOverlay();

    private ManualOverlay() {
    }
}
