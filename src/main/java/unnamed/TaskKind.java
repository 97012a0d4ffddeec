package unnamed;

/**
 * The boot steps whose progress the status screen lists (lower-cased as the row label): copying
 * the bundle, loading the detector, the embedder, the catalogue index, and the optional extras
 * (set symbols, descriptor index).
 */
public enum TaskKind {
    BUNDLE,
    DETECTOR,
    EMBEDDER,
    INDEX,
    EXTRAS
}
