package unnamed;

import java.time.format.DateTimeFormatter;

/** How the screens write numbers and dates. */
public final class Formats {
    /** Dates as "d MMM yyyy". */
    public static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("d MMM yyyy");

    private Formats() {
    }

    /** A byte count in whole megabytes (10^6 bytes): 460698360 gives "461". */
    public static String megabytes(long bytes) {
        return NumberFormats.format(bytes / 1_000_000.0);
    }
}
