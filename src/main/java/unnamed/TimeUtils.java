package unnamed;

import java.time.Duration;
import java.time.Instant;

/** Time arithmetic helpers. */
public final class TimeUtils {
    private TimeUtils() {
    }

    /** Seconds from start to end, with the nanoseconds as a fraction; negative when end is earlier. */
    public static double secondsBetween(Instant start, Instant end) {
        Duration duration = Duration.between(start, end);
        return duration.getSeconds() + duration.getNano() / 1_000_000_000.0;
    }
}
