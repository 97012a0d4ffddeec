/*
 * Gives bound, rounding and integer-range helpers; the three clamp overloads do the bounding,
 * while coerceIn and the alias methods check or rename around them. The protected constructor lets
 * MathUtil2 extend it.
 */
package unnamed;

/** Clamping, rounding and integer-range helpers. */
public class MathUtil {
    protected MathUtil() {
    }

    public static double clamp(double value, double min, double max) {
        // Below min gives min, else the smaller of value and max, so clamp(5, 0, 3) gives 3; with
        // min above max, a value under min returns min and any other returns max, and a NaN value
        // comes back as NaN.
        return value < min ? min : Math.min(value, max);
    }

    public static float clamp(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    public static int clamp(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }

    public static double clampDouble(double value, double min, double max) {
        return clamp(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return clamp(value, min, max);
    }

    public static double coerceIn(double value, double min, double max) {
        // Unlike clamp, an empty range with min above max throws instead of returning a bound.
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return clamp(value, min, max);
    }

    public static float coerceIn(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return clamp(value, min, max);
    }

    public static int coerceIn(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return clamp(value, min, max);
    }

    /** Rounds half up to the nearest long; NaN cannot be rounded. */
    public static long round(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // 2.5 gives 3 and -2.5 gives -2; infinities saturate to Long.MIN_VALUE or Long.MAX_VALUE.
        return Math.round(value);
    }

    /** The integers from start up to, not including, end. */
    public static IntSpan range(int start, int end) {
        return Ranges.until(start, end);
    }

    public static IntSpan until(int start, int end) {
        return Ranges.until(start, end);
    }

    /** The same progression taken every step values. */
    public static IntProgression step(IntProgression progression, int step) {
        if (step <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
        // The new step's sign follows the original progression: a descending one gets -step, an
        // ascending one +step, over the same first and last.
        return IntProgression.fromClosedRange(progression.first, progression.last, progression.step > 0 ? step : -step);
    }
}
