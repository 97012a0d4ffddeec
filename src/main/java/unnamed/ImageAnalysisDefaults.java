/*
 * Builds the default image analysis configuration once at class load: a 640 by 480 resolution,
 * priority 1, target ratio 0, a default size selector and the standard dynamic range, all written
 * into a mutable option set and then wrapped as DEFAULT_CONFIG.
 */
package unnamed;

import android.util.Size;

public final class ImageAnalysisDefaults {
    public static final AnalysisConfig DEFAULT_CONFIG;

    static {
        UseCaseConfigBuilder builder = new UseCaseConfigBuilder((byte) 0);
        MutableOptions options = builder.options;
        options.put(ImageOutputConfig.RESOLUTION, new Size(640, 480));
        options.put(ConfigOptions.PRIORITY, 1);
        options.put(ImageOutputConfig.TARGET_RATIO, 0);
        options.put(ImageOutputConfig.RESOLUTION_KEY, new SizeSelector(AspectStrategy.DEFAULT, new SizeStrategy(1, SizeConstants.DEFAULT_SIZE)));
        RangeSpec SDR = RangeSpec.STANDARD;
        if (!SDR.equals(SDR)) {
            Preconditions.fail("ImageAnalysis currently only supports SDR");
        }
        options.put(ConfigOptions.DYNAMIC_RANGE, SDR);
        DEFAULT_CONFIG = new AnalysisConfig(OptionBundles.copyOf(options));
    }
}
