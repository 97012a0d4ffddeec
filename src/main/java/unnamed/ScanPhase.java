package unnamed;

/**
 * What the scan screen shows in its main area. CapturePhase is the camera at work; the plain
 * phases are the still states: the camera not allowed, or scanning paused or not started.
 */
public class ScanPhase {
    public static final ScanPhase NO_PERMISSION = new ScanPhase("no permission");
    public static final ScanPhase PAUSED = new ScanPhase("paused");
    public static final ScanPhase IDLE = new ScanPhase("idle");

    public final String name;

    protected ScanPhase(String name) {
        this.name = name;
    }

    /** The phase for the scanner's run state and the camera permission. */
    public static ScanPhase of(RunState run, PermissionState permission) {
        if (run == RunState.BLOCKED || permission != PermissionState.GRANTED) {
            return NO_PERMISSION;
        }
        if (run == RunState.RUNNING) {
            return CapturePhase.INSTANCE;
        }
        return run == RunState.STOPPED ? PAUSED : IDLE;
    }

    @Override
    public String toString() {
        return name;
    }
}
