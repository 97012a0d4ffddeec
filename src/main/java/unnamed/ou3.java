/*
 * Forwards plain-text and rich-text calls unchanged to TextComposable.text and
 * Texts.annotatedText, keeping the holder and method names that callers use.
 */
package unnamed;

/** Text under the holder name its callers use (see TextComposable). */
public final class ou3 {
    /**
     * The private constructor keeps this class a holder of static methods only.
     */
    private ou3() {
    }

    /**
     * Each argument, including the composer, both changed-flag words and the mask, is passed on in
     * the same order. Nothing is defaulted here, so the callee reads which values were left out
     * from mask alone.
     */
    public static void b(String text, UiModifier modifier, long color, Object fontWeight, long fontSize, long letterSpacing,
                         Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                         TextStyleSpec style, Composer composer, int changed, int changed1, int mask) {
        TextComposable.text(text, modifier, color, fontWeight, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, mask);
    }

    /** Rich text with an optional auto-size (see Texts.annotatedText). */
    public static void c(RichText text, UiModifier modifier, long color, TextMetrics autoSize, long fontSize, long letterSpacing,
                         long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent,
                         Object onTextLayout, TextStyleSpec style, Composer composer, int changed, int changed1, int mask) {
        // autoSize, inlineContent and onTextLayout are passed through untouched, and annotatedText
        // decides what they do.
        Texts.annotatedText(text, modifier, color, autoSize, fontSize, letterSpacing, lineHeight, overflow, softWrap, maxLines,
                minLines, inlineContent, onTextLayout, style, composer, changed, changed1, mask);
    }
}
