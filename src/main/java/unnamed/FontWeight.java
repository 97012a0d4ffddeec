package unnamed;

/**
 * A font weight under the name the typeface code uses: the same weight as {@link y71} (every
 * weight constant is a {@link TextWeight}, which extends this), read here as {@link #weight}.
 */
public class FontWeight extends y71 {
    /** Bold, 700. */
    public static final TextWeight b0 = new TextWeight(700);

    /** The lower end of the middle weights a font match starts from: 400. */
    public static final TextWeight REFERENCE = y71.Z;
    /** The upper end of the middle weights (the bound a font match searches up to first): 500. */
    public static final TextWeight NORMAL = y71.Y;

    /** The weight, 1 to 1000 (the same value as T). */
    public final int weight;
    /** The same weight under the name the font matcher reads. */
    public final int value;

    public FontWeight(int weight) {
        super(weight);
        this.weight = weight;
        this.value = weight;
    }

    /** Orders weights by their value. */
    public int compareTo(FontWeight other) {
        return Integer.compare(weight, other.weight);
    }
}
