package unnamed;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

/** A printing's texts under their minified holder: a(printing) is "SET · #number"; the field a formats a release date. */
public final class mt {
    /** "12 Jul 2024". */
    public static final DateTimeFormatter a = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ROOT);

    private mt() {
    }

    public static String a(Printing printing) {
        return d63.where(printing);
    }

    /** The same "SET · #number" line (the remove sheet's subtitle). */
    public static String e(Printing printing) {
        return d63.where(printing);
    }

    /** A price as the screens show it ("€1.23", or "—"). */
    public static String c(Price price) {
        return Formats.formatPrice(price);
    }
}
