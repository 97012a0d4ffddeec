package unnamed;

/** Kotlin's rounding under its minified holder (kotlin.math.roundToInt). */
public final class xg5 {
    private xg5() {
    }

    /** value rounded to the nearest int (halves up), clamped to the int range; NaN cannot be rounded. */
    public static int e(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) Math.round(value);
    }
}
