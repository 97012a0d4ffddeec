package unnamed;

/** Step-based text auto-size (TextAutoSize.StepBased) under the name the scan screen uses: min size, max size, step. */
public class AutoSizeSpec extends TextMetrics {
    public AutoSizeSpec(long minSize, long maxSize, long stepSize) {
        super(minSize, maxSize, stepSize);
    }
}
