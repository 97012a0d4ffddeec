package unnamed;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Prepares the detector input: the detection area of the scan window, sampled from the camera
 * frame and letterboxed (scaled to fit, centred, grey padding) into inputWidth x inputHeight
 * RGBA. The result holds the input bytes (backing), their layout (queue) and the ScaleInfo that
 * maps detector coordinates back to the detection area (context).
 */
public final class QuadDetector {
    /** Padding grey. */
    public static final byte PAD = (byte) 114;

    public final int inputWidth;
    public final int inputHeight;
    private final byte[] pixels;
    private final ImageLayout layout;

    public QuadDetector(int inputWidth, int inputHeight) {
        this.inputWidth = inputWidth;
        this.inputHeight = inputHeight;
        this.pixels = new byte[inputWidth * inputHeight * 4];
        this.layout = new ImageLayout(inputWidth, inputHeight, inputWidth * 4, 4);
    }

    /** The letterboxed detector input, or null when the detection area is empty. */
    public TripleHolder detect(FrameData2 input, PointTransform transform, Letterbox area) {
        if (!(area.width > 0.0 && area.height > 0.0)) {
            return null;
        }
        double scale = Math.min(inputWidth / area.width, inputHeight / area.height);
        int scaledWidth = (int) Math.min(inputWidth, Math.round(area.width * scale));
        int scaledHeight = (int) Math.min(inputHeight, Math.round(area.height * scale));
        int padX = (inputWidth - scaledWidth) / 2;
        int padY = (inputHeight - scaledHeight) / 2;
        byte[] out = pixels;
        for (int i = 0; i < out.length; i += 4) {
            out[i] = PAD;
            out[i + 1] = PAD;
            out[i + 2] = PAD;
            out[i + 3] = (byte) 255;
        }
        ImageLayout format = input.format;
        FrameGeometry geometry = input.layout;
        ByteBuffer buffer = input.buffer;
        boolean hasArray = buffer.hasArray();
        byte[] array = hasArray ? buffer.array() : null;
        int base = hasArray ? buffer.arrayOffset() : 0;
        float[] point = new float[2];
        for (int oy = 0; oy < scaledHeight; oy++) {
            double wy = area.top + (oy + 0.5) / scale;
            for (int ox = 0; ox < scaledWidth; ox++) {
                double wx = area.left + (ox + 0.5) / scale;
                point[0] = (float) transform.mapX(wx, wy);
                point[1] = (float) transform.mapY(wx, wy);
                float[] sensor = geometry.toSensorSpace(point);
                int sx = Math.max(0, Math.min(format.width - 1, (int) sensor[0]));
                int sy = Math.max(0, Math.min(format.height - 1, (int) sensor[1]));
                int src = sy * format.rowStride + sx * format.pixelStride;
                int dst = ((oy + padY) * inputWidth + ox + padX) * 4;
                if (array != null) {
                    out[dst] = array[base + src];
                    out[dst + 1] = array[base + src + 1];
                    out[dst + 2] = array[base + src + 2];
                } else {
                    out[dst] = buffer.get(src);
                    out[dst + 1] = buffer.get(src + 1);
                    out[dst + 2] = buffer.get(src + 2);
                }
            }
        }
        return new TripleHolder(Arrays.copyOf(out, out.length), layout, new ScaleInfo(scale, padX, padY));
    }
}
