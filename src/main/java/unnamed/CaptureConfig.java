package unnamed;

/** The camera request as a scan session makes it: rate, raster, lens and debug camera id. */
public final class CaptureConfig extends ConfigRequest {
    public CaptureConfig(double fps, Raster format, CameraLens lens, String cameraId) {
        super(fps, format, lens, cameraId);
    }
}
