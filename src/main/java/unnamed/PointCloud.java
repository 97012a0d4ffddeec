package unnamed;

/** Particles under the name their generator builds them with. */
public final class PointCloud extends Particles {
    public PointCloud(double[] xs, double[] ys, double[] zs, double[] sizes, boolean[] visible) {
        super(xs, ys, zs, sizes, visible);
    }
}
