package unnamed;

/** The scan screen's phase while the camera runs and frames are scanned. */
public final class CapturePhase extends ScanPhase {
    public static final CapturePhase INSTANCE = new CapturePhase();

    private CapturePhase() {
        super("capture");
    }
}
