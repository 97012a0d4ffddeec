package unnamed;

import java.util.List;

/**
 * The scan window (windowWidth x windowHeight) and the affine map from window coordinates to
 * the upright camera picture: x' = m0 x + m1 y + m2, y' = m3 x + m4 y + m5.
 */
public class ImageSize {
    public final double windowWidth;
    public final double windowHeight;
    public final double[] matrix;

    public ImageSize(double windowWidth, double windowHeight, double[] matrix) {
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
        this.matrix = matrix;
    }

    public ImageSize(double windowWidth, double windowHeight, List matrix) {
        this(windowWidth, windowHeight, toArray(matrix));
    }

    private static double[] toArray(List values) {
        double[] out = new double[6];
        for (int i = 0; i < 6; i++) {
            out[i] = ((Number) values.get(i)).doubleValue();
        }
        return out;
    }

    public double mapX(double x, double y) {
        return matrix[0] * x + matrix[1] * y + matrix[2];
    }

    public double mapY(double x, double y) {
        return matrix[3] * x + matrix[4] * y + matrix[5];
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ImageSize)) {
            return false;
        }
        ImageSize other = (ImageSize) o;
        return windowWidth == other.windowWidth && windowHeight == other.windowHeight && java.util.Arrays.equals(matrix, other.matrix);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(matrix) * 31 + Double.hashCode(windowWidth) * 17 + Double.hashCode(windowHeight);
    }
}
