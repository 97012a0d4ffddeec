package unnamed;

/**
 * A candidate slot that holds no printing: it keeps a place (e.g. an atlas entry whose printing is
 * not in the catalogue) at the farthest hash distance and zero similarity. Filters that build the
 * choices shown to the user drop it (OpcodeDispatcher 0).
 */
public final class Placeholder extends Candidate {
    public Placeholder(int atlasIndex) {
        super(atlasIndex, null, 32.0f, 0.0);
    }
}
