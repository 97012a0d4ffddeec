package unnamed;

/** What an overlay row points at: the node that is active for it, if any. */
public final class RowCandidate {
    public ActiveNode active;

    public RowCandidate(ActiveNode active) {
        this.active = active;
    }
}
