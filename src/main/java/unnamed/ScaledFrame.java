package unnamed;

import java.util.List;

/**
 * The camera picture fitted into the view: its size and the 2x3 affine (row-major) placing it;
 * the window-to-picture map of the scan. height is kept again as the reference height.
 */
public final class ScaledFrame extends PointTransform {
    public final double referenceHeight;

    public ScaledFrame(double width, double height, List transform, double referenceHeight) {
        super(width, height, toArray(transform));
        this.referenceHeight = referenceHeight;
    }

    private static double[] toArray(List values) {
        double[] out = new double[6];
        for (int i = 0; i < 6; i++) {
            out[i] = ((Number) values.get(i)).doubleValue();
        }
        return out;
    }
}
