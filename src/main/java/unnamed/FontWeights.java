package unnamed;

/** Font weights under the name the title card reads them by. */
public final class FontWeights {
    /** A card's small title: medium (500). */
    public static final TextWeight TITLE = y71.Y;

    private FontWeights() {
    }
}
