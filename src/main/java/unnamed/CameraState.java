package unnamed;

/** Where the scanner's camera is, as the diagnostics screen shows it ("running" only in RUNNING). */
public enum CameraState {
    OFF,
    STARTING,
    RUNNING,
    FAILED
}
