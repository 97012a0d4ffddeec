package unnamed;

/**
 * Taps of the export screen. Kind 0 ("Save to…"): opens the document picker with the chosen
 * format's default file name, read at tap time. Kind 1 (a format row): selects its format.
 */
public final class TapSimulator implements Action {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public TapSimulator(Launcher launcher, ScanController controller, LiveValue formatState) {
        this.first = launcher;
        this.second = controller;
        this.third = formatState;
        this.kind = 0;
    }

    public TapSimulator(ArgAction onSelect, ExportFormat option, byte kind) {
        this.first = onSelect;
        this.second = option;
        this.third = null;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((ArgAction) first).invoke(second);
            return;
        }
        ExportFormat format = (ExportFormat) ((LiveValue) third).getValue();
        ((DocumentLauncher) first).launch(ScanController.defaultFileName(format));
    }
}
