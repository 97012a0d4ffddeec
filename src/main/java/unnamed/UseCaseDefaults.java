package unnamed;

import android.util.Size;

/** The options a use case has unless its config says otherwise (UseCaseConfigFactory). */
public final class UseCaseDefaults {
    /** Defaults for kind 0 (image analysis) or 2 (preview). */
    public OptionBundle defaults(int kind) {
        OptionBundle options = OptionBundle.create();
        if (kind == 0) {
            // ImageAnalysis: keep only the latest frame, a queue of 6, 640x480.
            options.put(AnalysisConfig.BACKPRESSURE_KEY, 0);
            options.put(AnalysisConfig.DEPTH_KEY, 6);
            options.put(ImageOutputConfig.RESOLUTION_KEY, new SizeSelector(AspectStrategy.DEFAULT, new SizeStrategy(1, new Size(640, 480))));
            options.put(TargetOptions.NAME_KEY, "ImageAnalysis");
        } else {
            options.put(ImageOutputConfig.RESOLUTION_KEY, new SizeSelector(AspectStrategy.DEFAULT, new SizeStrategy(1, new Size(1920, 1080))));
            options.put(TargetOptions.NAME_KEY, "Preview");
        }
        return options;
    }
}
