package unnamed;

/**
 * A single-channel grid of width x height samples; data (also named pixels) is a float[] or a
 * byte[].
 */
public final class PixelGrid {
    public final int width;
    public final int height;
    public final Object data;
    public final Object pixels;

    public PixelGrid(int width, int height, Object data) {
        this.width = width;
        this.height = height;
        this.data = data;
        this.pixels = data;
    }
}
