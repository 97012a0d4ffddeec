package unnamed;

/** A recomposer's states, in order (Recomposer.State). */
public enum sv2 {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
