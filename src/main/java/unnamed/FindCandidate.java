package unnamed;

/**
 * One printing the scanner considered for a find, with its scores: score (the combined match,
 * shown as the percentage in review), hashScore, verifyScore, and whether the set symbol matched
 * (null when not checked).
 */
public final class FindCandidate {
    public final Printing printing;
    public final double score;
    public final double hashScore;
    public final double verifyScore;
    public final Boolean symbolMatch;
    /** The combined score under the name the review rows read. */
    public final double confidence;

    public FindCandidate(Printing printing, double score, double hashScore, double verifyScore, Boolean symbolMatch) {
        this.printing = printing;
        this.score = score;
        this.hashScore = hashScore;
        this.verifyScore = verifyScore;
        this.symbolMatch = symbolMatch;
        this.confidence = score;
    }

    /** Deserialization: bits 0 to 3 of seen must be set (the required elements). */
    public FindCandidate(int seen, Printing printing, double score, double hashScore, double verifyScore, Boolean symbolMatch) {
        this(printing, score, hashScore, verifyScore, (seen & 16) == 0 ? null : symbolMatch);
        if ((seen & 15) != 15) {
            throw new kotlinx.serialization.MissingFieldException(Find.missingNames(seen, 15, FindCandidateSerializer.INSTANCE.getDescriptor()), "dev.jalrovex.app.data.FindCandidate");
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FindCandidate)) {
            return false;
        }
        FindCandidate that = (FindCandidate) other;
        return ep1.equal(this.printing, that.printing) && Double.compare(this.score, that.score) == 0
                && Double.compare(this.hashScore, that.hashScore) == 0 && Double.compare(this.verifyScore, that.verifyScore) == 0
                && ep1.equal(this.symbolMatch, that.symbolMatch);
    }

    @Override
    public int hashCode() {
        int result = this.printing == null ? 0 : this.printing.hashCode();
        result = result * 31 + Double.hashCode(this.score);
        result = result * 31 + Double.hashCode(this.hashScore);
        result = result * 31 + Double.hashCode(this.verifyScore);
        return result * 31 + (this.symbolMatch == null ? 0 : this.symbolMatch.hashCode());
    }

    @Override
    public String toString() {
        return "FindCandidate(printing=" + this.printing + ", score=" + this.score + ", hashScore=" + this.hashScore
                + ", verifyScore=" + this.verifyScore + ", symbolMatch=" + this.symbolMatch + ")";
    }
}
