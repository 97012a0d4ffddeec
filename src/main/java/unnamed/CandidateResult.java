package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * What the identifier made of one crop: the verdict with its reason text, the ambiguity flags,
 * the ranked candidates and the top printing, whether ORB verified it, whether retrieval alone
 * settled it, whether it was read upside down, the crop kept (upright), the retrieval hits, the
 * phase timings in ms, and whether it was a card back. Some values are also kept under the
 * names the refinement pass reads (region = verified, crop = settled, frame = upsideDown,
 * elapsed = hits).
 */
public final class CandidateResult {
    public final Verdict verdict;
    public final String text;
    public final String reason;
    public final Flags flags;
    public final List candidates;
    public final Printing printing;
    public final boolean verified;
    public final boolean region;
    public final boolean settled;
    public final boolean crop;
    public final boolean upsideDown;
    public final boolean frame;
    public final ImageInput image;
    public final List hits;
    public final List elapsed;
    public final LinkedHashMap timings;
    public final boolean cardBack;
    /** Score of the top candidate, 0 without one. */
    public final double score;

    public CandidateResult(Verdict verdict, String text, Flags flags, List candidates, Printing printing, boolean verified,
                           boolean settled, boolean upsideDown, ImageInput image, List hits, LinkedHashMap timings,
                           boolean cardBack) {
        this.verdict = verdict;
        this.text = text;
        this.reason = text;
        this.flags = flags;
        this.candidates = candidates;
        this.printing = printing;
        this.verified = verified;
        this.region = verified;
        this.settled = settled;
        this.crop = settled;
        this.upsideDown = upsideDown;
        this.frame = upsideDown;
        this.image = image;
        this.hits = hits;
        this.elapsed = hits;
        this.timings = timings;
        this.cardBack = cardBack;
        Object top = candidates.isEmpty() ? null : candidates.get(0);
        this.score = top instanceof RankedCandidate ? ((RankedCandidate) top).score : 0.0;
    }

    /** The part of the result a find is recorded from, with the card picture read. */
    public Recognition toSummary() {
        return new Recognition(printing, verdict, candidates, flags, text, verified, settled, upsideDown, score, image);
    }

    /** Same as {@link #toSummary()}, for a refined result. */
    public Recognition snapshot() {
        return toSummary();
    }

    @Override
    public String toString() {
        return "CandidateResult(" + verdict + (text.isEmpty() ? "" : " — " + text) + ", " + (printing != null ? printing.name : "no printing")
                + ", " + candidates.size() + " candidates)";
    }
}
