package unnamed;

import java.util.Locale;

/** Numbers as the loading screen shows them. */
public final class Formatting {
    private Formatting() {
    }

    /** Bytes as decimal megabytes with one decimal: 921396720 gives "921.4". */
    public static String formatMb(long bytes) {
        return String.format(Locale.ROOT, "%.1f", bytes / 1_000_000.0);
    }
}
