package unnamed;

/** Font weights under the name the title card reads them by. */
public final class FontWeights {
    /** A card's small title: medium (500). */
    public static final TextWeight TITLE = y71.Y;

    private FontWeights() {
    }

    /** The weights under the names the review screens read. */
    public static final TextWeight regular = y71.Z;
    public static final TextWeight medium = y71.Y;
    public static final TextWeight semiBold = y71.a0;
}
