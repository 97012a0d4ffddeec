/*
 * Geometry helpers for quads stored as eight floats in x,y corner pairs, used to smooth a detected
 * quad between timestamped detections. interpolateQuad takes the first quad of the newest and the
 * previous DrawOptions. It uses isSameQuad to confirm they are close, reorders the old corners
 * with findBestRotation to match the new order, then blends them by time.
 */
package unnamed;

import java.util.List;

public abstract class QuadGeometry {

    /**
     * Returns true only when the state key's value differs from MiscHelpers.textDirectionLtr and
     * at least one of the two action keys is present.
     */
    public static final boolean shouldUseQuadDetector(CoroutineContextElements context) {
        ContextKey key = Dispatchers22.stateKey;
        KeyedValues values = context.values;
        Object value = values.getOrNull(key);
        boolean notDefault = !ep1.b(value == null ? null : value, MiscHelpers.textDirectionLtr);

        if (notDefault) {
            if (values.contains(ActionKeys.primary) || values.contains(ActionKeys.secondary)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The center is the mean of the four x and four y values, boxed as Doubles.
     */
    public static Pair computeCenter(float[] corners) {
        return new Pair(
                (corners[0] + corners[2] + corners[4] + corners[6]) / 4.0,
                (corners[1] + corners[3] + corners[5] + corners[7]) / 4.0
        );
    }

    /**
     * Averages the distance from corner 0 to corner 3 and from corner 1 to corner 2.
     */
    public static double computeAverageDiagonal(float[] corners) {
        double diag1 = Math.hypot(corners[0] - corners[6], corners[1] - corners[7]);
        double diag2 = Math.hypot(corners[2] - corners[4], corners[3] - corners[5]);
        return (diag1 + diag2) / 2.0;
    }

    /**
     * Tries the four cyclic corner rotations, in forward and reversed order, and keeps the one
     * with the smallest sum of squared corner distances to target. On a tie the earlier candidate
     * stays, and input of the wrong length is returned unchanged.
     */
    public static float[] findBestRotation(float[] current, float[] target) {
        if (current.length != 8 || target.length != 8) {
            return current;
        }

        boolean[] reflectionFlags = { false, true };

        float[] bestConfig = current;
        double minError = Double.POSITIVE_INFINITY;

        for (boolean reflect : reflectionFlags) {
            for (int rotOffset = 0; rotOffset < 4; rotOffset++) {
                float[] rotated = new float[8];

                for (int i = 0; i < 4; i++) {
                    // Adding 8 keeps the reversed index non-negative before % 4. For example,
                    // rotOffset 1 and i 3 give 6, which maps to corner 2.
                    int indexMapping = reflect ? (rotOffset - i + 8) : (rotOffset + i);
                    int targetIndex = indexMapping % 4;

                    rotated[2 * i] = current[2 * targetIndex];
                    rotated[2 * i + 1] = current[2 * targetIndex + 1];
                }

                double error = 0.0;
                for (int i = 0; i < 4; i++) {
                    int idx = 2 * i;
                    double dx = rotated[idx] - target[idx];
                    double dy = rotated[idx + 1] - target[idx + 1];
                    error += dx * dx + dy * dy;
                }

                if (error < minError) {
                    bestConfig = rotated;
                    minError = error;
                }
            }
        }
        return bestConfig;
    }

    public static boolean isSameQuad(float[] oldQuad, float[] newQuad) {
        if (oldQuad.length != 8 || newQuad.length != 8) return false;

        Pair oldCenter = computeCenter(oldQuad);
        double oldCX = (double) oldCenter.first;
        double oldCY = (double) oldCenter.second;

        Pair newCenter = computeCenter(newQuad);
        double newCX = (double) newCenter.first;
        double newCY = (double) newCenter.second;

        double distance = Math.hypot(oldCX - newCX, oldCY - newCY);

        // The diagonal has a floor of 1, so the threshold never drops below 0.5. For example, a
        // diagonal of 40 accepts center shifts under 20.
        double safeDiag = Math.max(computeAverageDiagonal(newQuad), 1.0);
        return distance < 0.5 * safeDiag;
    }

    public static float[] interpolateQuad(DrawOptions newDetected, DrawOptions last, double nowMs) {
        double newTs = newDetected.scale;
        List<float[]> newQuads = newDetected.items;

        float[] to = (float[]) CollectionUtils.elementOrNull(newQuads);
        if (to == null || to.length != 8) return null;

        float[] from = null;
        double lastTs = 0.0;

        if (last != null) {
            lastTs = last.scale;
            List<float[]> lastItems = last.items;
            from = (lastItems != null) ? (float[]) CollectionUtils.elementOrNull(lastItems) : null;
        }

        // Returns the raw new quad when the previous quad is missing or malformed, the timestamps
        // do not advance, or isSameQuad fails.
        if (from == null
                || from.length != 8
                || !(newTs > lastTs)
                || !isSameQuad(from, to)) {
            return to;
        }

        // Blend from the previous quad, aligned to the new corner order, towards the new quad.
        double durationMs = Math.min(100.0, Math.max(8.0, newTs - lastTs));
        // The duration is the timestamp gap clamped to [8,100], and t counts progress starting one
        // duration after lastTs, clamped to [0,1]. For example, lastTs 1000 and newTs 1050 give a
        // duration of 50, so nowMs 1075 yields t 0.5.
        double t = Math.min(1.0, Math.max(0.0, (nowMs - durationMs - lastTs) / durationMs));

        float[] aligned = findBestRotation(from, to);
        float[] interpolated = new float[8];
        for (int i = 0; i < 8; i++) {
            double start = aligned[i];
            interpolated[i] = (float) ((to[i] - start) * t + start);
        }
        return interpolated;
    }

}
