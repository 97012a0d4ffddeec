// Stand-in for CameraX camera2-pipe's Timestamps formatting: a camera timestamp (nanoseconds) as
// milliseconds log text.
package unnamed;

import java.util.Locale;

/** Camera timestamps (nanoseconds) as log text. */
public final class Timestamps {
    private Timestamps() {
    }

    /** The nanoseconds as milliseconds with three decimals: 2_500_000 gives "2.500 ms". */
    public static String format(long nanos) {
        return String.format((Locale) null, "%.3f ms", nanos / 1E06);
    }
}
