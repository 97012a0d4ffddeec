package unnamed;

/**
 * A font weight under the name the typeface code uses: the same weight as {@link y71} (every
 * weight constant is a {@link TextWeight}, which extends this), read here as {@link #weight}.
 */
public class FontWeight extends y71 {
    /** Bold, 700. */
    public static final TextWeight b0 = new TextWeight(700);

    /** The weight, 1 to 1000 (the same value as T). */
    public final int weight;

    public FontWeight(int weight) {
        super(weight);
        this.weight = weight;
    }
}
