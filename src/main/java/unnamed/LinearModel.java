package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Calibration of the combined score (calibration.json, version 2): a logistic model over
 * FEATURES. weights/bias and coefficients/intercept are the same numbers under the names the
 * identifier and the ranking read.
 */
public final class LinearModel {
    /** Inputs in order: retrieval similarity, ORB verify score, ORB inliers / 50 (capped at 1), two spare slots. */
    public static final List FEATURES = Arrays.asList("hash_score", "verify_score", "inliers_norm", "symbol_match", "ocr_match");

    public final int version;
    public final List features;
    public final double[] weights;
    public final double bias;
    public final double[] coefficients;
    public final double intercept;

    public LinearModel(int version, List features, double[] weights, double bias) {
        this.version = version;
        this.features = features;
        this.weights = weights;
        this.bias = bias;
        this.coefficients = weights;
        this.intercept = bias;
    }

    /** Parses calibration.json; null when it is not a version 2 model over FEATURES. */
    public static LinearModel parse(byte[] json) {
        return LinearModelParser.parseModel(json);
    }

    @Override
    public String toString() {
        return "LinearModel(version=" + version + ", features=" + features + ", weights=" + Arrays.toString(weights) + ", bias=" + bias + ")";
    }
}
