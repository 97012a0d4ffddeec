package unnamed;

/** Step-based text auto-size (TextAutoSize.StepBased) under its minified name: min size, max size, step. */
public class kk extends TextMetrics {
    public kk(long minSize, long maxSize, long stepSize) {
        super(minSize, maxSize, stepSize);
    }
}
