package unnamed;

/** Rounding to whole numbers (Kotlin's roundToInt: half up, NaN refused). */
public final class Rounding {
    private Rounding() {
    }

    public static int roundToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return value > Integer.MAX_VALUE ? Integer.MAX_VALUE : value < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) Math.round(value);
    }

    /** Kotlin's round(Float): the nearest whole number, halves to the even one; NaN stays NaN. */
    public static float round(float value) {
        return (float) Math.rint(value);
    }
}
