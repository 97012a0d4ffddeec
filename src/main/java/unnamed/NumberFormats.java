package unnamed;

import java.text.NumberFormat;

/** Numbers as the settings texts show them. */
public final class NumberFormats {
    private NumberFormats() {
    }

    /** A size or count rounded to a whole number, grouped in the phone's locale (921.39672 gives "921"). */
    public static String format(double value) {
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMaximumFractionDigits(0);
        return format.format(value);
    }
}
