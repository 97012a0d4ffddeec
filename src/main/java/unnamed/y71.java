package unnamed;

/** A font weight (FontWeight) under its minified name: Light 300 (X), Normal 400 (Z), Medium 500 (Y), SemiBold 600 (a0). */
public class y71 {
    public static final TextWeight X = new TextWeight(300);
    public static final TextWeight Z = new TextWeight(400);
    public static final TextWeight Y = new TextWeight(500);
    public static final TextWeight a0 = new TextWeight(600);
    /** The same weights under the names TextWeight's callers read. */
    public static final TextWeight PLAIN = Z;
    public static final TextWeight LABEL = Y;
    public static final TextWeight LABEL_WEIGHT = Y;
    public static final TextWeight STRONG = a0;
    public static final TextWeight VALUE = a0;
    /** The weight, 1 to 1000. */
    public final int T;

    public y71(int weight) {
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current " + weight);
        }
        this.T = weight;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof y71 && ((y71) o).T == T;
    }

    @Override
    public int hashCode() {
        return T;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + T + ")";
    }
}
