package unnamed;

/** The options of an image-analysis use case (ImageAnalysisConfig). */
public final class AnalysisConfig extends UseCaseConfig {
    /** Integer: 0 keep only the latest frame, 1 block the producer. */
    public static final ConfigOption BACKPRESSURE_KEY = new ConfigOption("camerax.core.imageAnalysis.backpressureStrategy", Integer.class);
    /** Integer: how many frames may be queued with the blocking strategy. */
    public static final ConfigOption DEPTH_KEY = new ConfigOption("camerax.core.imageAnalysis.imageQueueDepth", Integer.class);

    public AnalysisConfig(OptionsSnapshot options) {
        super(options);
    }

    public int backpressure() {
        Object value = options.get(BACKPRESSURE_KEY);
        return value instanceof Integer ? (Integer) value : 0;
    }

    public int depth() {
        Object value = options.get(DEPTH_KEY);
        return value instanceof Integer ? (Integer) value : 6;
    }
}
