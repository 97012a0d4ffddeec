package unnamed;

/**
 * Where the pixels of a frame sit in its byte buffer: width x height pixels, rowStride bytes
 * from one row to the next and pixelStride bytes from one pixel to the next (4 for RGBA).
 */
public class ImageLayout {
    public final int width;
    public final int height;
    public final int rowStride;
    public final int pixelStride;

    public ImageLayout(int width, int height, int rowStride, int pixelStride) {
        this.width = width;
        this.height = height;
        this.rowStride = rowStride;
        this.pixelStride = pixelStride;
    }

    @Override
    public String toString() {
        return "ImageLayout(width=" + width + ", height=" + height + ", rowStride=" + rowStride
                + ", pixelStride=" + pixelStride + ")";
    }
}
