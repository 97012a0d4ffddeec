package unnamed;

/** Monotonic clock in milliseconds (fractional), for timings and frame pacing. */
public final class Clock {
    private Clock() {
    }

    public static double now() {
        return System.nanoTime() / 1_000_000.0;
    }

    public static double nowMs() {
        return now();
    }

    public static double c() {
        return now();
    }
}
