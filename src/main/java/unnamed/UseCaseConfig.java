package unnamed;

import android.hardware.camera2.CaptureRequest;

/** A use case's frozen options. */
public abstract class UseCaseConfig {
    public final OptionsSnapshot options;

    protected UseCaseConfig(OptionsSnapshot options) {
        this.options = options;
    }

    public SizeSelector sizeSelector() {
        return (SizeSelector) options.get(ImageOutputConfig.RESOLUTION_KEY);
    }

    public String name() {
        return (String) options.get(TargetOptions.NAME_KEY);
    }

    /** The Camera2 capture-request value this config sets, or null. */
    public Object captureOption(CaptureRequest.Key<?> key) {
        return options.get(CaptureOptionKey.of(key));
    }
}
