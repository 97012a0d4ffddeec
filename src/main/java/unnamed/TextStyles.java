package unnamed;

/** The app's text style factory. */
public final class TextStyles {
    public static final TextStyles INSTANCE = new TextStyles();
    public static final float BODY_SIZE = 14f;

    private TextStyles() {
    }

    /** A style of the given size and weight; bit 2 of mask leaves letter spacing at 0. */
    public static TextStyleSpec textStyle(float sizeSp, TextWeight weight, float letterSpacing, int mask) {
        return new TextStyleSpec(sizeSp, weight != null ? weight : TextWeight.PLAIN, (mask & 4) != 0 ? 0f : letterSpacing,
                Float.NaN, Colors.UNSPECIFIED);
    }
}
