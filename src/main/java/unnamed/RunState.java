package unnamed;

/** Whether the scanner runs: RUNNING, STOPPED (paused), OFF (not started), BLOCKED (no camera permission). */
public enum RunState {
    RUNNING,
    STOPPED,
    OFF,
    BLOCKED
}
