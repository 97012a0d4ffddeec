package unnamed;

/**
 * A 3-D point cloud drawn as rotating squares: per point x, y (card plane, width -0.357..0.357,
 * height -0.5..0.5), z (depth off the plane), a brightness factor 0..1 and whether the point is
 * drawn in the base color over the rest.
 */
public class Particles {
    public final double[] xs;
    public final double[] ys;
    public final double[] zs;
    public final double[] sizes;
    public final boolean[] visible;

    public Particles(double[] xs, double[] ys, double[] zs, double[] sizes, boolean[] visible) {
        int n = xs.length;
        if (ys.length != n || zs.length != n || sizes.length != n || visible.length != n) {
            throw new IllegalArgumentException("point arrays differ in length");
        }
        this.xs = xs;
        this.ys = ys;
        this.zs = zs;
        this.sizes = sizes;
        this.visible = visible;
    }
}
