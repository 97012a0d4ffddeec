package unnamed;

/** One candidate printing of a refinement; symbolMatch tells whether the set symbol agreed (null: not checked). */
public final class MatchCandidate {
    public final Printing printing;
    public final double score;
    public final Boolean symbolMatch;

    public MatchCandidate(Printing printing, double score, Boolean symbolMatch) {
        this.printing = printing;
        this.score = score;
        this.symbolMatch = symbolMatch;
    }
}
