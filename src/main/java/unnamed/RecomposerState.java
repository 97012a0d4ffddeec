package unnamed;

/** A recomposer's life stages, in order (Recomposer.State). */
public enum RecomposerState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
