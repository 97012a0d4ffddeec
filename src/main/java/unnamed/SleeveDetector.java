package unnamed;

/**
 * Finds the ring a card sleeve leaves around a detected card: on each side a thin uniform band
 * (within 3.8 % of the crop's size) that ends in a sharp luma step. A sleeve is suspected when
 * three or four sides show such a band and the crop's centre has content; the trim removes the
 * bands and scales the rest back to the crop's size.
 */
public final class SleeveDetector {
    /** Luma step (over 2 px) that ends a band. */
    public static final double MIN_STEP = 24.0;
    /** Largest luma standard deviation inside a band. */
    public static final double MAX_BAND_SPREAD = 10.0;
    /** Smallest centre standard deviation for a crop that holds a card picture. */
    public static final double MIN_CENTRE_SPREAD = 18.0;

    private SleeveDetector() {
    }

    public static SleeveResult detect(ImageInput image) {
        int w = image.width;
        int h = image.height;
        byte[] px = image.pixels;
        double[] rowMeans = new double[h];
        int cx0 = (int) (w * 0.2);
        int cx1 = Math.max(cx0 + 1, (int) (w * 0.8));
        for (int y = 0; y < h; y++) {
            double sum = 0.0;
            for (int x = cx0; x < cx1; x++) {
                sum += luma(px, (y * w + x) * 4);
            }
            rowMeans[y] = sum / (cx1 - cx0);
        }
        double[] columnMeans = new double[w];
        int cy0 = (int) (h * 0.2);
        int cy1 = Math.max(cy0 + 1, (int) (h * 0.8));
        for (int x = 0; x < w; x++) {
            double sum = 0.0;
            for (int y = cy0; y < cy1; y++) {
                sum += luma(px, (y * w + x) * 4);
            }
            columnMeans[x] = sum / (cy1 - cy0);
        }
        int left = band(columnMeans, false, w);
        int right = band(columnMeans, true, w);
        int top = band(rowMeans, false, h);
        int bottom = band(rowMeans, true, h);
        double sum = 0.0;
        double sumSq = 0.0;
        int n = 0;
        for (int y = (int) (h * 0.3); y < (int) (h * 0.7); y += 2) {
            for (int x = (int) (w * 0.3); x < (int) (w * 0.7); x += 2) {
                double l = luma(px, (y * w + x) * 4);
                sum += l;
                sumSq += l * l;
                n++;
            }
        }
        double centre = n == 0 ? 0.0 : Math.sqrt(Math.max(0.0, sumSq / n - (sum / n) * (sum / n)));
        SleeveBands bands = new SleeveBands(left, top, right, bottom);
        int sides = (left > 0 ? 1 : 0) + (top > 0 ? 1 : 0) + (right > 0 ? 1 : 0) + (bottom > 0 ? 1 : 0);
        SleeveBands trim = sides >= 3 && centre >= MIN_CENTRE_SPREAD ? bands : null;
        return new SleeveResult(bands, trim, centre);
    }

    /**
     * The crop without the bands, scaled back (bilinear) to the crop's size; null when the
     * bands would leave less than 80 % of either side.
     */
    public static ImageInput removeSleeve(ImageInput image, SleeveBands trim) {
        int w = image.width;
        int h = image.height;
        int x0 = trim.left;
        int y0 = trim.top;
        int cw = w - trim.left - trim.right;
        int ch = h - trim.top - trim.bottom;
        if (cw < w * 0.8 || ch < h * 0.8 || cw <= 1 || ch <= 1) {
            return null;
        }
        byte[] src = image.pixels;
        byte[] out = new byte[w * h * 4];
        double sx = (double) (cw - 1) / Math.max(1, w - 1);
        double sy = (double) (ch - 1) / Math.max(1, h - 1);
        for (int y = 0; y < h; y++) {
            double fy = y0 + y * sy;
            int iy = Math.min((int) fy, y0 + ch - 2);
            double ty = fy - iy;
            for (int x = 0; x < w; x++) {
                double fx = x0 + x * sx;
                int ix = Math.min((int) fx, x0 + cw - 2);
                double tx = fx - ix;
                int o00 = (iy * w + ix) * 4;
                int o10 = o00 + 4;
                int o01 = o00 + w * 4;
                int o11 = o01 + 4;
                int d = (y * w + x) * 4;
                for (int c = 0; c < 3; c++) {
                    double top = (src[o00 + c] & 0xff) * (1 - tx) + (src[o10 + c] & 0xff) * tx;
                    double bottom = (src[o01 + c] & 0xff) * (1 - tx) + (src[o11 + c] & 0xff) * tx;
                    out[d + c] = (byte) Math.max(0, Math.min(255, (int) Math.round(top * (1 - ty) + bottom * ty)));
                }
                out[d + 3] = (byte) 255;
            }
        }
        return new ImageInput(w, h, out);
    }

    private static double luma(byte[] px, int o) {
        return ((px[o] & 0xff) * 9798 + (px[o + 1] & 0xff) * 19235 + (px[o + 2] & 0xff) * 3735 + 16384) >> 15;
    }

    /** Width of the band at one end of a profile (fromEnd: the far end), 0 when there is none. */
    private static int band(double[] profile, boolean fromEnd, int size) {
        int maxDepth = (int) (size * 0.038);
        if (maxDepth < 3 || profile.length < maxDepth + 1) {
            return 0;
        }
        int bestDepth = 0;
        double bestStep = 0.0;
        for (int depth = 2; depth <= maxDepth; depth++) {
            double step = Math.abs(at(profile, depth, fromEnd) - at(profile, depth - 2, fromEnd));
            if (step > bestStep) {
                bestStep = step;
                bestDepth = depth;
            }
        }
        if (bestStep < MIN_STEP || bestDepth < 2) {
            return 0;
        }
        int inside = bestDepth - 1;
        double sum = 0.0;
        double sumSq = 0.0;
        for (int i = 0; i < inside; i++) {
            double v = at(profile, i, fromEnd);
            sum += v;
            sumSq += v * v;
        }
        double spread = Math.sqrt(Math.max(0.0, sumSq / inside - (sum / inside) * (sum / inside)));
        return spread <= MAX_BAND_SPREAD ? bestDepth : 0;
    }

    private static double at(double[] profile, int depth, boolean fromEnd) {
        return fromEnd ? profile[profile.length - 1 - depth] : profile[depth];
    }
}
