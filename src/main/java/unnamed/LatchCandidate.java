package unnamed;

/**
 * A latched read whose printing is still open, kept for another look at the collector number:
 * the read's result (image) and cache key (secondary), how many looks were taken and when the
 * last was.
 */
public final class LatchCandidate {
    public final Object image;
    public final Object secondary;
    public final int count;
    public final double time;

    public LatchCandidate(Object image, Object secondary, int count, double time) {
        this.image = image;
        this.secondary = secondary;
        this.count = count;
        this.time = time;
    }
}
