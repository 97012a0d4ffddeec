package unnamed;

/** A quadrant of the card-back reference as a {@link BackPatch}: x and y of its samples and their normalised values. */
public final class QuadrantSamples extends BackPatch {
    public QuadrantSamples(double[] xs, double[] ys, double[] centred) {
        super(xs, ys, centred);
    }
}
