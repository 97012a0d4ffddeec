package unnamed;

/** The span of milliseconds a saved value must stay in, from min to max inclusive (see DurationUtils.a). */
public final class Duration {
    public final long min;
    public final long max;

    public Duration(long min, long max) {
        this.min = min;
        this.max = max;
    }
}
