package unnamed;

/** Clamping and rounding helpers (the image-processing copy). */
public final class MathUtil2 {
    private MathUtil2() {
    }

    public static int clamp(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }

    public static double clamp(double value, double min, double max) {
        return value < min ? min : Math.min(value, max);
    }

    public static float clamp(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    public static int clampInt(int value, int min, int max) {
        return clamp(value, min, max);
    }

    /** Rounds half up to the nearest long; NaN cannot be rounded. */
    public static long round(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** Rounds to the nearest int, NaN to 0, saturating at the int range. */
    public static int roundValue(double value) {
        if (Double.isNaN(value)) {
            return 0;
        }
        return (int) Math.round(value);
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
