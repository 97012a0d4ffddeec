package unnamed;

/** The identifier's name for a {@link RankedCandidate}. */
public class Candidate extends RankedCandidate {
    public Candidate(int atlasIndex, Printing printing, float hamming, double similarity) {
        super(atlasIndex, printing, hamming, similarity);
    }
}
