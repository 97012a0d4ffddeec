package unnamed;

/**
 * Stateless handlers picked by kind; kind 18 is the store's corruption handler that keeps no
 * fallback: a file that cannot be read is reported by rethrowing its error.
 */
public final class StaticLambda {
    public final byte kind;

    public StaticLambda(byte kind) {
        this.kind = kind;
    }

    /** What the store reads instead of a corrupt file; kind 18 rethrows. */
    public Object handleCorruption(Exception error) throws Exception {
        throw error;
    }
}
