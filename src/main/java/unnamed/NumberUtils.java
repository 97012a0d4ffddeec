package unnamed;

import java.util.Locale;

/** Number clamping and fixed-decimal formatting. */
public final class NumberUtils {
    private NumberUtils() {
    }

    public static double clamp(double value, double min, double max) {
        return value < min ? min : Math.min(value, max);
    }

    /** The value with the given number of decimals, "." as separator whatever the locale. */
    public static String formatDecimals(int decimals, double value) {
        return String.format(Locale.ROOT, "%." + decimals + "f", value);
    }
}
