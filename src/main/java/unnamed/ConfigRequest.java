package unnamed;

/**
 * What a camera bind asks for: a rate, a raster, the lens picked in Settings and, in debuggable
 * builds, a camera id that overrides the lens (null otherwise).
 */
public class ConfigRequest {
    public final double fps;
    public final Raster aspect;
    public final CameraLens lensPreference;
    public final String debugCameraId;

    public ConfigRequest(double fps, Raster aspect, CameraLens lensPreference, String debugCameraId) {
        this.fps = fps;
        this.aspect = aspect;
        this.lensPreference = lensPreference;
        this.debugCameraId = debugCameraId;
    }
}
