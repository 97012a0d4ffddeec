package unnamed;

/**
 * How a find's printing was settled: ACCEPTED by the scanner, RESOLVED afterwards (by the user, a
 * price tie or printed evidence), or still UNRESOLVED (more than one possible printing). The
 * collection statistics count by these ordinals.
 */
public enum PrintingStatus {
    ACCEPTED,
    RESOLVED,
    UNRESOLVED
}
