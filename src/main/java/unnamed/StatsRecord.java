package unnamed;

/**
 * A metrics record being filled: durations as mean (descriptor), maximum (upper), 75th
 * percentile (content), median, 25th percentile and minimum; in the event record descriptor is
 * the ClientType and content the wrapped event.
 */
public final class StatsRecord {
    public Object descriptor;
    public Object content;
    public long upper;
    public long median;
    public long lowerQuartile;
    public long lower;
}
