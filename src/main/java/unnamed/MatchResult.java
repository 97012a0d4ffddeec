package unnamed;

/** The name OrbFeatureMatcher gives an {@link OrbMatchResult}; EMPTY is a failed match. */
public final class MatchResult extends OrbMatchResult {
    public static final MatchResult EMPTY = new MatchResult(0, 0, 0.0, Double.POSITIVE_INFINITY, 0.0);

    public MatchResult(int inliers, int matches, double inlierRatio, double cornerError, double verifyScore) {
        super(inliers, matches, inlierRatio, cornerError, verifyScore);
    }
}
