package unnamed;

/** The quality-of-service tier a log request is sent with. */
public enum PriorityTier {
    DEFAULT
}
