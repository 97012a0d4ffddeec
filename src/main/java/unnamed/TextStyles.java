package unnamed;

/** The app's text style factory under the name UndoBar uses (see FontCache). */
public final class TextStyles {
    public static final TextStyles INSTANCE = new TextStyles();

    private TextStyles() {
    }

    /** FontCache.createWeightedTextStyle(size, weight, extra line height, mask). */
    public static mv3 textStyle(float sizeSp, TextWeight weight, float extra, int mask) {
        return FontCache.createWeightedTextStyle(sizeSp, weight, extra, mask);
    }
}
