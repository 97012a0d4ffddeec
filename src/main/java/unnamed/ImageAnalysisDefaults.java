package unnamed;

import android.util.Size;

public final class ImageAnalysisDefaults {
    public static final AnalysisConfig DEFAULT_CONFIG;

    static {
        AnalysisConfigBuilder builder = new AnalysisConfigBuilder((byte) 0);
        MutableOptions options = builder.options;
        options.put(ImageOutputOptions.RESOLUTION, new Size(640, 480));
        options.put(UseCaseOptions.PRIORITY, 1);
        options.put(ImageOutputOptions.TARGET_RATIO, 0);
        options.put(ImageOutputOptions.RESOLUTION_SELECTOR, new SizeSelector(RatioStrategies.DEFAULT, new SizeStrategy(1, SizeConstants.DEFAULT_SIZE)));
        DynamicRangeMode SDR = DynamicRangeMode.SDR;
        if (!SDR.equals(SDR)) {
            Checks.fail("ImageAnalysis currently only supports SDR");
        }
        options.put(InputOptions.DYNAMIC_RANGE, SDR);
        DEFAULT_CONFIG = new AnalysisConfig(ImmutableOptions.copyOf(options));
    }
}
