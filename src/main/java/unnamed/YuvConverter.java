package unnamed;

import java.nio.ByteBuffer;

/**
 * Converts a YUV 4:2:0 picture (three planes with their own strides) to RGBA bytes (R, G, B, A),
 * with the matrix and range of the stream's colour standard.
 */
public final class YuvConverter {
    /** Red from V, green from U and V, blue from U, per unit of chroma. */
    public final double rv;
    public final double gu;
    public final double gv;
    public final double bu;
    /** Limited range: luma 16..235 and chroma 16..240 are stretched to full range. */
    public final boolean limited;

    public YuvConverter(double kr, double kb, boolean limited) {
        double kg = 1.0 - kr - kb;
        this.rv = 2.0 * (1.0 - kr);
        this.bu = 2.0 * (1.0 - kb);
        this.gu = bu * kb / kg;
        this.gv = rv * kr / kg;
        this.limited = limited;
    }

    public void convert(ByteBuffer y, int yRowStride, int yPixelStride, ByteBuffer u, int uRowStride, int uPixelStride,
                        ByteBuffer v, int vRowStride, int vPixelStride, int left, int top, int width, int height, byte[] out) {
        double lumaScale = limited ? 255.0 / 219.0 : 1.0;
        double chromaScale = limited ? 255.0 / 224.0 : 1.0;
        int lumaOffset = limited ? 16 : 0;
        for (int row = 0; row < height; row++) {
            int sourceRow = row + top;
            int chromaRow = sourceRow / 2;
            for (int column = 0; column < width; column++) {
                int sourceColumn = column + left;
                int chromaColumn = sourceColumn / 2;
                double luma = ((y.get(sourceRow * yRowStride + sourceColumn * yPixelStride) & 0xff) - lumaOffset) * lumaScale;
                double cb = ((u.get(chromaRow * uRowStride + chromaColumn * uPixelStride) & 0xff) - 128) * chromaScale;
                double cr = ((v.get(chromaRow * vRowStride + chromaColumn * vPixelStride) & 0xff) - 128) * chromaScale;
                int o = (row * width + column) * 4;
                out[o] = clamp(luma + rv * cr);
                out[o + 1] = clamp(luma - gu * cb - gv * cr);
                out[o + 2] = clamp(luma + bu * cb);
                out[o + 3] = (byte) 0xff;
            }
        }
    }

    private static byte clamp(double value) {
        long rounded = Math.round(value);
        return (byte) (rounded < 0 ? 0 : rounded > 255 ? 255 : rounded);
    }
}
