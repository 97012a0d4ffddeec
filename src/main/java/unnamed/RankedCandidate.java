package unnamed;

/**
 * A printing the identifier weighs for a crop, with its scores. The ranking comparators read
 * score (the calibrated match) and tieBreakScore (the set-symbol score, null when not checked).
 */
public class RankedCandidate {
    /** Atlas entry (picture) the printing was reached through; printingId is the same value. */
    public final int atlasIndex;
    public final int printingId;
    public final Printing printing;
    /** Retrieval distance of the hit, 0..32. */
    public final float hamming;
    /** Retrieval similarity 1 - d/32 in [0,1]; similarity is the same value. */
    public final double hashScore;
    public final double similarity;
    /** ORB verification score in [0,1]; 0 until verified. */
    public double verifyScore;
    public int inliers;
    /** Folded border bits that agree with the query, out of 16; null when not checked. */
    public Integer borderMatch;
    /** Set symbol matched (null when not checked). */
    public Boolean symbolMatch;
    /** Best set-symbol correlation, used to break ties between symbol matches. */
    public Double tieBreakScore;
    /** Collector number read from the card matched this printing (null when not read). */
    public Boolean primaryIdMatch;
    /** Set code read from the card matched this printing (null when not read). */
    public Boolean secondaryIdMatch;
    /** True when the OCR singled this printing out by its number, false by its set code. */
    public Boolean byNumber;
    /** Calibrated combined score in [0,1]. */
    public double score;
    /** Ruled out by the picture (a clearer match or the border) among printings of one artwork. */
    public boolean ruledOut;

    public RankedCandidate(int atlasIndex, Printing printing, float hamming, double similarity) {
        this.atlasIndex = atlasIndex;
        this.printingId = atlasIndex;
        this.printing = printing;
        this.hamming = hamming;
        this.hashScore = similarity;
        this.similarity = similarity;
    }

    @Override
    public String toString() {
        return "Candidate(" + (printing != null ? printing.name + " [" + printing.setCode + " " + printing.collectorNumber + "]" : "?")
                + ", score=" + score + ", hash=" + hashScore + ", verify=" + verifyScore + ", inliers=" + inliers + ")";
    }
}
