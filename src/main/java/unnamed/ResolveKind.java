package unnamed;

/** How a review step settled its card: RESOLVED when a printing was chosen. */
public enum ResolveKind {
    RESOLVED
}
