package unnamed;

/**
 * A font weight under the name most screens use. Every weight constant (declared in y71, read
 * also as TextWeight.PLAIN, LABEL, STRONG...) is of this class, so it has all three names
 * (y71, FontWeight, TextWeight).
 */
public class TextWeight extends FontWeight {
    public TextWeight(int weight) {
        super(weight);
    }
}
