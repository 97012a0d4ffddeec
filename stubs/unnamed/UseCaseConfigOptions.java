// Stand-in for CameraX's use-case option keys that StreamUseCases reads (UseCaseConfig's zslDisabled,
// ImageCaptureConfig's captureMode), under the name its caller uses.
package unnamed;

/** The use-case option keys StreamUseCases reads to tell a zero-shutter-lag still capture. */
public final class UseCaseConfigOptions {
    private UseCaseConfigOptions() {
    }

    /** Boolean: zero shutter lag is turned off for the use case. */
    public static final ConfigOption DISABLE_FLAG = new ConfigOption("camerax.core.useCase.zslDisabled", Boolean.class);
    /** Integer: the still capture mode (2 is zero shutter lag). */
    public static final ConfigOption CAPTURE_MODE = new ConfigOption("camerax.core.imageCapture.captureMode", Integer.class);
}
