package unnamed;

import java.util.Locale;

/**
 * Money texts from whole cents, in euros: 2000 gives "€20.00".
 */
public abstract class Formatter {
    public static String formatPrice(int cents) {
        String sign = cents < 0 ? "-" : "";
        long abs = Math.abs((long) cents);
        return String.format(Locale.ROOT, "%s€%d.%02d", sign, abs / 100, abs % 100);
    }

    /** The same text as formatPrice, for amounts offered as choices. */
    public static String format(int cents) {
        return formatPrice(cents);
    }

    public static String formatCents(int cents) {
        return formatPrice(cents);
    }
}
