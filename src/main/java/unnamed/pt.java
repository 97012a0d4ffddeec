package unnamed;

/**
 * FontCache (the app's text styles) under its minified name, as the analysis screen calls it: a is
 * the one instance, c the heading style, e the weighted (figure) style, f a style of a weight.
 */
public final class pt {
    public static final pt a = new pt();

    private pt() {
    }

    /** FontCache.createDefaultTextStyle. */
    public static mv3 c(int mask, float fontSize) {
        return FontCache.createDefaultTextStyle(mask, fontSize);
    }

    /** FontCache.createWeightedTextStyle. */
    public static mv3 e(float fontSize, y71 weight, float letterSpacing, int mask) {
        return FontCache.createWeightedTextStyle(fontSize, weight, letterSpacing, mask);
    }

    /** FontCache.createTextStyleForWeight. */
    public static mv3 f(pt typography, float fontSize, y71 weight, float letterSpacing, int mask) {
        return FontCache.createTextStyleForWeight(FontCache.INSTANCE, fontSize, weight, letterSpacing, mask);
    }
}
