package unnamed;

import java.util.List;

/**
 * A read as the session records it: the best printing, verdict, ranked candidates, the
 * ambiguity flags (reason), the reason text (creatures), whether ORB verified it, whether
 * retrieval alone settled it (mintOrNear), whether it was read upside down (flipped), the top
 * score, and the card picture read (image: RGBA, upright; the find's photo).
 */
public final class Recognition {
    public final Printing best;
    public final Verdict verdict;
    public final List candidates;
    public final Flags reason;
    public final String creatures;
    public final boolean verified;
    public final boolean mintOrNear;
    public final boolean flipped;
    public final double score;
    public final ImageInput image;

    public Recognition(Printing best, Verdict verdict, List candidates, Flags reason, String text, boolean verified,
                       boolean settled, boolean flipped, double score, ImageInput image) {
        this.best = best;
        this.verdict = verdict;
        this.candidates = candidates;
        this.reason = reason;
        this.creatures = text;
        this.verified = verified;
        this.mintOrNear = settled;
        this.flipped = flipped;
        this.score = score;
        this.image = image;
    }
}
