package unnamed;

import java.time.Instant;
import java.util.Objects;

/**
 * When the finds were scanned: first and latest scan, the sittings (a pause of more than 30
 * minutes starts a new one), seconds spent scanning (the gaps inside sittings), the middle gap
 * between two scans and the pace in cards per minute. The last two are null without a gap.
 */
public final class SessionTiming extends n80 {
    public final Instant first;

    public final Instant last;

    public final int sittings;

    public final double activeSeconds;

    public final Double medianGapSeconds;

    public final Double cardsPerMinute;

    public SessionTiming(Instant first, Instant last, int sittings, double activeSeconds, Double medianGapSeconds, Double cardsPerMinute) {
        super(first, last, sittings, activeSeconds, medianGapSeconds, cardsPerMinute);
        this.first = first;
        this.last = last;
        this.sittings = sittings;
        this.activeSeconds = activeSeconds;
        this.medianGapSeconds = medianGapSeconds;
        this.cardsPerMinute = cardsPerMinute;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SessionTiming)) {
            return false;
        }
        SessionTiming timing = (SessionTiming) other;
        return Objects.equals(first, timing.first) && Objects.equals(last, timing.last) && sittings == timing.sittings
                && Double.compare(activeSeconds, timing.activeSeconds) == 0 && Objects.equals(medianGapSeconds, timing.medianGapSeconds)
                && Objects.equals(cardsPerMinute, timing.cardsPerMinute);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, last, sittings, activeSeconds, medianGapSeconds, cardsPerMinute);
    }

    @Override
    public String toString() {
        return "SessionTiming(first=" + first + ", last=" + last + ", sittings=" + sittings + ", activeSeconds=" + activeSeconds
                + ", medianGap=" + medianGapSeconds + ", cardsPerMinute=" + cardsPerMinute + ")";
    }
}
