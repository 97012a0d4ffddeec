package unnamed;

/** One output size of a lens with a rate it sustains there. */
public final class CameraMode {
    public final int width;
    public final int height;
    public final double maxFps;

    public CameraMode(int width, int height, int fps) {
        this.width = width;
        this.height = height;
        this.maxFps = fps;
    }

    public boolean supports(Raster raster) {
        return width == raster.width && height == raster.height;
    }

    @Override
    public String toString() {
        return width + "x" + height + "@" + (int) maxFps;
    }
}
