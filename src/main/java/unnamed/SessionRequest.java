package unnamed;

/** What a scan session asks of the camera: the rate (0 for the default), raster and lens. */
public final class SessionRequest {
    public final int fps;
    public final Raster format;
    public final CameraLens lens;

    public SessionRequest(int fps, Raster format, CameraLens lens) {
        this.fps = fps;
        this.format = format;
        this.lens = lens;
    }

}
