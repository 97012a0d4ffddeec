package unnamed;

/** A font weight (FontWeight): 100 to 900. */
public final class TextWeight {
    public static final TextWeight PLAIN = new TextWeight(400);
    public static final TextWeight LABEL = new TextWeight(500);
    public static final TextWeight LABEL_WEIGHT = LABEL;
    public static final TextWeight STRONG = new TextWeight(600);
    public static final TextWeight VALUE = STRONG;
    public final int weight;

    public TextWeight(int weight) {
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current " + weight);
        }
        this.weight = weight;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextWeight && ((TextWeight) o).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }
}
