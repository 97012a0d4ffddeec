package unnamed;

/** The camera permission as the loading screen shows it. */
public enum PermissionState {
    UNDECIDED,
    GRANTED,
    DENIED
}
