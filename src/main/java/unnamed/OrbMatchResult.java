package unnamed;

/**
 * ORB verification of one reference: RANSAC inliers, ratio-test matches, inlier ratio, mean
 * corner shift under the fitted homography, and the fit score in [0,1].
 */
public class OrbMatchResult {
    public final int inliers;
    public final int matches;
    public final double inlierRatio;
    public final double cornerError;
    public final double verifyScore;

    public OrbMatchResult(int inliers, int matches, double inlierRatio, double cornerError, double verifyScore) {
        this.inliers = inliers;
        this.matches = matches;
        this.inlierRatio = inlierRatio;
        this.cornerError = cornerError;
        this.verifyScore = verifyScore;
    }

    @Override
    public String toString() {
        return "OrbMatchResult(inliers=" + inliers + ", matches=" + matches + ", inlierRatio=" + inlierRatio
                + ", cornerError=" + cornerError + ", verifyScore=" + verifyScore + ")";
    }
}
