package unnamed;

/**
 * An RGBA image, 4 bytes a pixel row-major (R, G, B, A). Callers name the byte array pixels,
 * data or bytes: all three are the same array.
 */
public class ImageInput {
    public final int width;
    public final int height;
    public final byte[] pixels;
    public final byte[] data;
    public final byte[] bytes;

    public ImageInput(int width, int height, byte[] pixels) {
        this.width = width;
        this.height = height;
        this.pixels = pixels;
        this.data = pixels;
        this.bytes = pixels;
    }
}
