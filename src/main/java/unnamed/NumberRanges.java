/*
 * Clamps an int or a double into the range min to max, both ends included.
 */
package unnamed;

/** Clamping into a range (Kotlin's coerceIn). */
public final class NumberRanges {
    private NumberRanges() {
    }

    public static double clampDouble(double value, double min, double max) {
        // An empty range, where min is above max, throws IllegalArgumentException instead of
        // returning a value.
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        // Below min gives min, else the smaller of value and max: (7, 0, 5) gives 5 and (-1, 0, 5)
        // gives 0.
        return value < min ? min : Math.min(value, max);
    }

    public static int clampInt(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }
}
