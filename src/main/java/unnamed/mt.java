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
}
