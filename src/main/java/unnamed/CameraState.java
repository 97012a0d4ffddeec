package unnamed;

/** Where the scanner's camera is, as the diagnostics screen shows it ("running" only in RUNNING). */
public enum CameraState implements cm1 {
    OFF,
    STARTING,
    RUNNING,
    FAILED
}
