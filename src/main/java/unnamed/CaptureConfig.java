package unnamed;

/** The camera request as a scan session makes it: rate, raster, lens and debug camera id. */
public final class CaptureConfig extends ConfigRequest {
    /** An empty cameraId (the session's label when no debug camera is set) means none. */
    public CaptureConfig(double fps, Raster format, CameraLens lens, String cameraId) {
        super(fps, format, lens, cameraId == null || cameraId.isEmpty() ? null : cameraId);
    }
}
