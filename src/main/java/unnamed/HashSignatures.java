package unnamed;

/**
 * Computes the perceptual signatures of an RGBA card crop (488x680 upright for the catalogue;
 * any size works since every region is a fraction of the crop). Luma is
 * (9798 R + 19235 G + 3735 B + 16384) >> 15. Bits fill each 32-bit word from the top bit down.
 * <ul>
 * <li>word 0: average hash of the art box (x 10-90 %, y 13-50 %), 8x4 cells, bit set when a
 * cell is brighter than the mean of the cells;</li>
 * <li>word 1: horizontal difference hash of the whole card, 9x4 cells, bit set when a cell is
 * brighter than its right neighbour;</li>
 * <li>word 2: border signature, one byte per band (top, right, bottom, left; bands 4.5 % deep):
 * bit 7 light band (mean luma at least 128), bits 1-6 the mean luma / 4, bit 0 coloured band
 * (channel-mean spread at least 40);</li>
 * <li>word 3: vertical difference hash of the art box, 8x5 cells, bit set when a cell is
 * brighter than the one below;</li>
 * <li>pHash: 32x32 area-mean luma of the card, 2-D DCT-II, the 16x16 lowest frequencies row by
 * row, bit set when above the median of those coefficients (DC left out of the median);</li>
 * <li>tiles: the card cut 3x3, row by row, each tile an 8x4 average hash;</li>
 * <li>colour: mean R, G, B of the art box's quadrants (top-left, top-right, bottom-left,
 * bottom-right).</li>
 * </ul>
 */
public final class HashSignatures {
    private HashSignatures() {
    }

    public static HashFeatures compute(ImageInput image) {
        Integral integral = new Integral(image);
        long[] signatures = new long[4];
        signatures[0] = averageHash(integral, 0.10, 0.13, 0.90, 0.50);
        signatures[1] = horizontalDifference(integral, 0.0, 0.0, 1.0, 1.0);
        signatures[2] = border(integral);
        signatures[3] = verticalDifference(integral, 0.10, 0.13, 0.90, 0.50);
        long[] phash = phash(integral);
        long[] tiles = new long[9];
        for (int ty = 0; ty < 3; ty++) {
            for (int tx = 0; tx < 3; tx++) {
                tiles[ty * 3 + tx] = averageHash(integral, tx / 3.0, ty / 3.0, (tx + 1) / 3.0, (ty + 1) / 3.0);
            }
        }
        byte[] colour = new byte[12];
        int c = 0;
        for (int qy = 0; qy < 2; qy++) {
            for (int qx = 0; qx < 2; qx++) {
                double x0 = 0.10 + qx * 0.40;
                double y0 = 0.13 + qy * 0.185;
                for (int ch = 0; ch < 3; ch++) {
                    colour[c++] = (byte) clampByte(integral.mean(ch, x0, y0, x0 + 0.40, y0 + 0.185));
                }
            }
        }
        return new HashFeatures(signatures, phash, tiles, colour);
    }

    /** Bits of a 32-bit word that differ. */
    public static int distance32(long a, long b) {
        return Long.bitCount((a ^ b) & 0xffffffffL);
    }

    private static int clampByte(double v) {
        return (int) Math.max(0, Math.min(255, Math.round(v)));
    }

    private static double[] cells(Integral integral, double x0, double y0, double x1, double y1, int cols, int rows) {
        double[] out = new double[cols * rows];
        double cw = (x1 - x0) / cols;
        double ch = (y1 - y0) / rows;
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                out[r * cols + c] = integral.mean(3, x0 + c * cw, y0 + r * ch, x0 + (c + 1) * cw, y0 + (r + 1) * ch);
            }
        }
        return out;
    }

    private static long averageHash(Integral integral, double x0, double y0, double x1, double y1) {
        double[] v = cells(integral, x0, y0, x1, y1, 8, 4);
        double mean = 0.0;
        for (double d : v) {
            mean += d;
        }
        mean /= v.length;
        long word = 0;
        for (double d : v) {
            word = (word << 1) | (d > mean ? 1 : 0);
        }
        return word & 0xffffffffL;
    }

    private static long horizontalDifference(Integral integral, double x0, double y0, double x1, double y1) {
        double[] v = cells(integral, x0, y0, x1, y1, 9, 4);
        long word = 0;
        for (int r = 0; r < 4; r++) {
            for (int c = 0; c < 8; c++) {
                word = (word << 1) | (v[r * 9 + c] > v[r * 9 + c + 1] ? 1 : 0);
            }
        }
        return word & 0xffffffffL;
    }

    private static long verticalDifference(Integral integral, double x0, double y0, double x1, double y1) {
        double[] v = cells(integral, x0, y0, x1, y1, 8, 5);
        long word = 0;
        for (int r = 0; r < 4; r++) {
            for (int c = 0; c < 8; c++) {
                word = (word << 1) | (v[r * 8 + c] > v[(r + 1) * 8 + c] ? 1 : 0);
            }
        }
        return word & 0xffffffffL;
    }

    private static long border(Integral integral) {
        double band = 0.045;
        double[][] boxes = {
                {0.0, 0.0, 1.0, band},
                {1.0 - band, 0.0, 1.0, 1.0},
                {0.0, 1.0 - band, 1.0, 1.0},
                {0.0, 0.0, band, 1.0}};
        long word = 0;
        for (double[] b : boxes) {
            int luma = clampByte(integral.mean(3, b[0], b[1], b[2], b[3]));
            double red = integral.mean(0, b[0], b[1], b[2], b[3]);
            double green = integral.mean(1, b[0], b[1], b[2], b[3]);
            double blue = integral.mean(2, b[0], b[1], b[2], b[3]);
            double spread = Math.max(red, Math.max(green, blue)) - Math.min(red, Math.min(green, blue));
            int value = (luma >= 128 ? 0x80 : 0) | ((luma >> 2) & 0x3f) << 1 | (spread >= 40.0 ? 1 : 0);
            word = (word << 8) | value;
        }
        return word & 0xffffffffL;
    }

    private static long[] phash(Integral integral) {
        double[] grid = cells(integral, 0.0, 0.0, 1.0, 1.0, 32, 32);
        double[] coefficients = new double[256];
        double[][] basis = new double[16][32];
        for (int u = 0; u < 16; u++) {
            for (int x = 0; x < 32; x++) {
                basis[u][x] = Math.cos((2 * x + 1) * u * Math.PI / 64.0);
            }
        }
        double[] rows = new double[16 * 32];
        for (int y = 0; y < 32; y++) {
            for (int u = 0; u < 16; u++) {
                double sum = 0.0;
                for (int x = 0; x < 32; x++) {
                    sum += grid[y * 32 + x] * basis[u][x];
                }
                rows[u * 32 + y] = sum;
            }
        }
        for (int v = 0; v < 16; v++) {
            for (int u = 0; u < 16; u++) {
                double sum = 0.0;
                for (int y = 0; y < 32; y++) {
                    sum += rows[u * 32 + y] * basis[v][y];
                }
                coefficients[v * 16 + u] = sum;
            }
        }
        double[] sorted = java.util.Arrays.copyOfRange(coefficients, 1, 256);
        java.util.Arrays.sort(sorted);
        double median = (sorted[126] + sorted[127]) / 2.0;
        long[] words = new long[8];
        for (int i = 0; i < 256; i++) {
            words[i / 32] = (words[i / 32] << 1) | (coefficients[i] > median ? 1 : 0);
        }
        for (int w = 0; w < 8; w++) {
            words[w] &= 0xffffffffL;
        }
        return words;
    }

    /** Summed-area tables of R, G, B and luma, for area means over fractional boxes. */
    private static final class Integral {
        final int width;
        final int height;
        final double[][] sums = new double[4][];

        Integral(ImageInput image) {
            width = image.width;
            height = image.height;
            byte[] px = image.pixels;
            int stride = width + 1;
            for (int ch = 0; ch < 4; ch++) {
                sums[ch] = new double[stride * (height + 1)];
            }
            for (int y = 0; y < height; y++) {
                double[] row = new double[4];
                for (int x = 0; x < width; x++) {
                    int o = (y * width + x) * 4;
                    int r = px[o] & 0xff;
                    int g = px[o + 1] & 0xff;
                    int b = px[o + 2] & 0xff;
                    row[0] += r;
                    row[1] += g;
                    row[2] += b;
                    row[3] += (r * 9798 + g * 19235 + b * 3735 + 16384) >> 15;
                    int at = (y + 1) * stride + x + 1;
                    for (int ch = 0; ch < 4; ch++) {
                        sums[ch][at] = sums[ch][at - stride] + row[ch];
                    }
                }
            }
        }

        /** Mean of channel ch (3 = luma) over the pixels of the box given in fractions of the crop. */
        double mean(int ch, double fx0, double fy0, double fx1, double fy1) {
            int x0 = Math.max(0, Math.min(width - 1, (int) Math.floor(fx0 * width)));
            int y0 = Math.max(0, Math.min(height - 1, (int) Math.floor(fy0 * height)));
            int x1 = Math.max(x0 + 1, Math.min(width, (int) Math.ceil(fx1 * width)));
            int y1 = Math.max(y0 + 1, Math.min(height, (int) Math.ceil(fy1 * height)));
            int stride = width + 1;
            double[] s = sums[ch];
            double total = s[y1 * stride + x1] - s[y0 * stride + x1] - s[y1 * stride + x0] + s[y0 * stride + x0];
            return total / ((double) (x1 - x0) * (y1 - y0));
        }
    }
}
