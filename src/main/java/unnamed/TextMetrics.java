package unnamed;

/**
 * Auto-sizing of one-line text (TextAutoSize.StepBased): the largest size from maxSize down to
 * minSize, in steps of stepSize, at which the text fits its width. Sizes are TextUnits values; an
 * em step is a fraction of maxSize.
 */
public class TextMetrics {
    public final long minSize;
    public final long maxSize;
    public final long stepSize;

    public TextMetrics(long minSize, long maxSize, long stepSize) {
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.stepSize = stepSize;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextMetrics && ((TextMetrics) o).minSize == minSize && ((TextMetrics) o).maxSize == maxSize
                && ((TextMetrics) o).stepSize == stepSize;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(minSize) * 31 * 31 + Long.hashCode(maxSize) * 31 + Long.hashCode(stepSize);
    }
}
