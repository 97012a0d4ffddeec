package unnamed;

/** Where one boot file stands on the status screen. */
public enum LoadState {
    QUEUED,
    LOADING,
    READY,
    FAILED,
    SKIPPED
}
