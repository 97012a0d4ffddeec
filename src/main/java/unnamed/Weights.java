package unnamed;

/**
 * Rules for telling printings of one artwork apart by the picture: margin is the score lead
 * (a fraction, 0 for off) that rules a printing out, borderCheck enables the border comparison.
 */
public final class Weights {
    public final double margin;
    public final boolean borderCheck;

    public Weights(double margin, boolean borderCheck) {
        this.margin = margin;
        this.borderCheck = borderCheck;
    }
}
