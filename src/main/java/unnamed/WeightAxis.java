package unnamed;

/** The weight axis ("wght") of a variable font. */
public final class WeightAxis extends u71 {
    public final int weight;

    public WeightAxis(int weight) {
        super("wght");
        this.weight = weight;
    }

    @Override
    public float value() {
        return weight;
    }
}
