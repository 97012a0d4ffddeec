package unnamed;

/**
 * One segment of a segmented bar (DispatchingLambda kind 1): how many it counts and the entry that
 * colors it (a Cell). The analysis screen's namer rows (sy3: name, count, swatch) are buckets.
 */
public class Bucket {
    public final Object count;
    public final Object entry;

    public Bucket(Object count, Object entry) {
        this.count = count;
        this.entry = entry;
    }
}
