package unnamed;

/** Rounding helpers of the image-processing code; the clamps are MathUtil's. */
public final class MathUtil2 extends MathUtil {
    private MathUtil2() {
    }

    /** Rounds to the nearest int, NaN to 0, saturating at the int range. */
    public static int roundValue(double value) {
        if (Double.isNaN(value)) {
            return 0;
        }
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, Math.round(value)));
    }

    public static int roundValue(float value) {
        if (Float.isNaN(value)) {
            return 0;
        }
        return Math.round(value);
    }

    /** Rounds a coordinate to the nearest int; NaN becomes 0 so a clamp can still place it. */
    public static int sanitize(double value) {
        return roundValue(value);
    }

    public static double floor(double value) {
        return Math.floor(value);
    }

    public static float floor(float value) {
        return (float) Math.floor(value);
    }
}
