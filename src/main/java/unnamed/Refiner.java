package unnamed;

import java.util.List;

/**
 * The identifier's names for the candidate ranking in {@link CameraAdapterUtil}: decide is
 * selectBestCandidate, calibratedScore is calibrateScore, samePrint is sameIdentifier (same
 * artwork), foldBorder is interleaveBits (64-bit border signature folded to 16 bits).
 */
public abstract class Refiner extends CameraAdapterUtil {

    /**
     * Scores, ranks and decides: candidates, the calibration (null for hand weights), whether
     * ORB scores are in (strict: no low-score pass on retrieval alone), whether printings of one
     * artwork may be accepted tied, the picture rules and the acceptance threshold.
     */
    public static RefineResult decide(List candidates, LinearModel model, boolean strict, boolean acceptTied,
                                      Weights weights, double threshold) {
        return selectBestCandidate(candidates, model, strict, acceptTied, weights, threshold);
    }

    /** The calibrated score of a retrieval similarity with no verification. */
    public static double calibratedScore(double hashScore, LinearModel model) {
        return calibrateScore(hashScore, model);
    }

    public static boolean samePrint(Candidate first, Candidate second) {
        return sameIdentifier(first, second);
    }

    public static int foldBorder(long signature) {
        return interleaveBits(signature);
    }
}
