/*
 * Image helpers for RGBA byte buffers, four bytes per pixel: cropping to gray, area-weighted
 * downscaling, pixel-order reversal and rounding floats into byte range, plus an sRGB
 * linearization table and a Lab pivot function. cropAndScale chains crop and clampToByte to turn a
 * fixed region into an 8-bit gray grid. The two downscale methods run one algorithm and differ
 * only in input type and channel count.
 */
package unnamed;

public abstract class ColorConversion {

    // sRGB-to-linear value for each 8-bit channel level
    public static final float[] SRGB_LUT;

    static {
        float[] table = new float[256];
        for (int i = 0; i < 256; i++) {
            double c = i / 255.0;
            // Levels at or below 0.04045 take the linear branch: level 10 gives c ≈ 0.0392 and
            // 0.0392 / 12.92 ≈ 0.00304, while level 0 maps to 0 and level 255 to 1.
            table[i] = (float) (c > 0.04045 ? StrictMath.pow((c + 0.055) / 1.055, 2.4) : c / 12.92);
        }
        SRGB_LUT = table;
    }

    public final static PixelGrid cropAndScale(ImageInput input) {
        // Bounds are fractions of a fixed 488 by 680 frame, not of the input's own size: 48.8
        // rounds to 49, 88.4 to 88, 439.2 to 439 and 340 stays, giving a 390 by 252 box, so the
        // input must be at least 439 wide and 340 tall.
        int left = MathUtil2.clamp((int) MathUtil2.round(0.1 * 488.0), 0, 488);
        int top = MathUtil2.clamp((int) MathUtil2.round(0.13 * 680.0), 0, 680);
        // The lower bound left + 1, and top + 1 for bottom, keeps the box at least one pixel in
        // each direction.
        int right = MathUtil2.clamp((int) MathUtil2.round(0.9 * 488.0), left + 1, 488);
        int bottom = MathUtil2.clamp((int) MathUtil2.round(0.5 * 680.0), top + 1, 680);
        CropRect crop = new CropRect(left, top, right, bottom);

        PixelGrid cropped = crop(input, crop.left, crop.top, crop.right, crop.bottom);
        float[] gray = (float[]) cropped.data;
        ColorConversion.clampToByte(gray);
        byte[] cropBuffer = new byte[gray.length];
        // Levels 128 to 255 wrap to negative bytes here, so readers must mask with & 255 to get
        // the level back.
        for (int i = 0; i < cropBuffer.length; ++i) cropBuffer[i] = (byte) gray[i];
        return new PixelGrid(cropped.width, cropped.height, cropBuffer);
    }

    /**
     * Turns the box [left, right) by [top, bottom) of an RGBA image into one gray float per pixel,
     * row-major; alpha is ignored and the caller must keep the box inside the image.
     */
    public final static PixelGrid crop(ImageInput input, int left, int top, int right, int bottom) {
        int cw = right - left;
        int ch = bottom - top;
        float[] cgray = new float[cw * ch];
        int src = input.width;
        byte[] sc = input.pixels;
        for (int cr = 0; cr < ch; ++cr) {
            // Byte offset of this row's first cropped pixel; it then moves 4 bytes per column.
            int sRow = ((cr + top) * src + left) * 4;
            int cRow = cr * cw;
            for (int ccol = 0; ccol < cw; ++ccol) {
                // The three weights sum to 32768, so adding 16384 and shifting by 15 rounds to
                // nearest and keeps results in 0..255: white gives (255 * 32768 + 16384) >> 15 =
                // 255.
                int r = sc[sRow] & 255;
                int g = sc[sRow + 1] & 255;
                int b = sc[sRow + 2] & 255;
                // Grayscale
                cgray[cRow + ccol] = (r * 9798 + g * 19235 + b * 3735 + 16384) >> 15;
                sRow += 4;
            }
        }
        return new PixelGrid(cw, ch, cgray);
    }

    public final static double labPivot(double t) {
        return t > 0.008856 ? StrictMath.cbrt(t) : 7.787 * t + 16.0 / 116.0;
    }

    /**
     * Area-averages an RGBA byte image to targetWidth by targetHeight, four floats per output
     * pixel on a 0..255 scale. Each output is the mean of the source pixels it covers, weighted by
     * vertical overlap times the horizontal weight from the axis table.
     */
    public final static float[] downscaleArea(int width, int height, byte[] pixels, int targetWidth, int targetHeight) {
        float[] downscale = new float[targetWidth * targetHeight * 4];
        double scaleHeight = (double) height / targetHeight;
        double[] sum = new double[4];
        // For output column dd, entries backing[dd] up to backing[dd + 1] of queue and context
        // give the source columns and their horizontal weights.
        StateBundle axis = new StateBundle(width, targetWidth);
        int[] axisIdx = (int[]) axis.queue;
        double[] axisWeight = (double[]) axis.context;
        int ds = 0;
        while (ds < targetHeight) {
            // With height 10 and targetHeight 4 the scale is 2.5, so output row 1 spans 2.5 to 5.0
            // and covers rows 2 to 4 with overlaps 0.5, 1 and 1.
            double start = ds * scaleHeight, end = (ds + 1) * scaleHeight;
            int yStart = (int) Math.floor(start);
            // The min stops ceil of the span end from pointing one row past the image.
            int yEnd = Math.min(height - 1, (int) Math.ceil(end) - 1);
            int dd = 0;
            while (dd < targetWidth) {
                for (int i = 0; i < 4; ++i) sum[i] = 0.0;
                int xStart = ((int[]) axis.backing)[dd], xEnd = ((int[]) axis.backing)[dd + 1];
                double total = 0.0;
                for (int r = yStart; r <= yEnd; ++r) {
                    double overlapY = Math.min(end, r + 1) - Math.max(start, r);
                    // Rows that only touch the span at an edge add no area and are skipped.
                    if (overlapY <= 0.0) continue;
                    int rowBase = r * width;
                    for (int x = xStart; x < xEnd; ++x) {
                        double w = axisWeight[x] * overlapY;
                        int soff = (rowBase + axisIdx[x]) * 4;
                        for (int ch = 0; ch < 4; ++ch) sum[ch] += w * (pixels[soff + ch] & 255);
                        total += w;
                    }
                }
                int doff = (ds * targetWidth + dd) * 4;
                // Dividing by the summed weight normalizes partial coverage; an output with no
                // weight stays 0.
                for (int k = 0; k < 4; ++k) downscale[doff+k] = total > 0.0 ? (float) (sum[k] / total) : 0.0f;
                ++dd;
            }
            ++ds;
        }

        return downscale;
    }

    /**
     * Same area averaging as downscaleArea for float pixels with stride channels, used as both
     * input and output channel count; pixels must hold width * height * stride values.
     */
    public final static float[] downscaleFloat(float[] pixels, int width, int height, int targetWidth, int targetHeight, int stride) {
        float[] downscale = new float[targetWidth * targetHeight * stride];
        double scaleHeight = (double) height / targetHeight;
        double[] sum = new double[stride];
        StateBundle axis = new StateBundle(width, targetWidth);
        int[] axisIdx = (int[]) axis.queue;
        double[] axisWeight = (double[]) axis.context;
        int ds = 0;
        while (ds < targetHeight) {
            double start = ds * scaleHeight, end = (ds + 1) * scaleHeight;
            int yStart = (int) Math.floor(start);
            int yEnd = Math.min(height - 1, (int) Math.ceil(end) - 1);
            int dd = 0;
            while (dd < targetWidth) {
                for (int i = 0; i < stride; ++i) sum[i] = 0.0;
                int xStart =((int[]) axis.backing)[dd], xEnd = ((int[]) axis.backing)[dd + 1];
                double total = 0.0;
                for (int r = yStart; r <= yEnd; ++r) {
                    double overlapY = Math.min(end, r + 1) - Math.max(start, r);
                    if (overlapY <= 0.0) continue;
                    int rowBase = r * width;
                    for (int x = xStart; x < xEnd; ++x) {
                        double w = axisWeight[x] * overlapY;
                        int soff = (rowBase + axisIdx[x]) * stride;
                        for (int ch = 0; ch < stride; ++ch) sum[ch] += w * pixels[soff + ch];
                        total += w;
                    }
                }
                int doff = (ds * targetWidth + dd) * stride;
                for (int ch = 0; ch < stride; ++ch) downscale[doff + ch] = total > 0.0 ? (float)(sum[ch] / total) : 0.0f;
                ++dd;
            }
            ++ds;
        }

        return downscale;
    }

    // reverses the pixel order and makes every pixel opaque
    public final static ImageInput flipVertical(ImageInput i) {
        byte[] flipped = new byte[i.pixels.length];
        int w = i.width, h = i.height;
        int total = w * h;
        for (int p = 0; p < total; ++p) {
            int src = p * 4;
            // Pixel p lands at total - 1 - p, so in a 2 by 2 image the top-left pixel ends
            // bottom-right and both rows and columns come out reversed.
            int dst = (total - 1 - p) * 4;
            flipped[dst] = i.pixels[src];
            flipped[dst + 1] = i.pixels[src + 1];
            flipped[dst + 2] = i.pixels[src + 2];
            flipped[dst + 3] = (byte) 255;
        }
        return new ImageInput(w, h, flipped);
    }

    /**
     * Rounds each value in place with Math.rint, which breaks ties to even, then clamps to 0..255:
     * 2.5 becomes 2, 255.6 becomes 255 and -3 becomes 0.
     */
    public final static void clampToByte(float[] carray) {
        for (int ic = 0; ic < carray.length; ++ic) {
            carray[ic] = MathUtil2.clamp((int) Math.rint(carray[ic]), 0, 255);
        }
    }
}
