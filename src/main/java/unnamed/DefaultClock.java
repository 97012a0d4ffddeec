/*
 * Supplies inert defaults: tick and elapsed return 0, and both sleep methods return a TimePoint of
 * 0 without using their arguments or continuation.
 */
package unnamed;

public interface DefaultClock {
    default long tick(long timepoint, int count, long frequency) {
        return 0L;
    }

    default Object sleep(long timepoint, mg0 continuation) {
        return new TimePoint(0L);
    }

    default Object sleepUntil(long timepoint, long timemark, mg0 continuation) {
        return new TimePoint(0L);
    }

    default long elapsed(long token, int results) {
        return 0L;
    }
}
