package unnamed;

/** Text under the holder name its callers use (see TextComposable). */
public final class Texts {
    private Texts() {
    }

    /** Text under the name the export screen calls it by (same arguments as text). */
    public static void draw(String text, UiModifier modifier, long color, Object fontWeight, long fontSize, long letterSpacing,
                            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                            TextStyleSpec style, Composer composer, int changed, int changed1, int mask) {
        TextComposable.text(text, modifier, color, fontWeight, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, mask);
    }

    public static void text(String text, UiModifier modifier, long color, Object fontWeight, long fontSize, long letterSpacing,
                         Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                         TextStyleSpec style, Composer composer, int changed, int changed1, int mask) {
        TextComposable.text(text, modifier, color, fontWeight, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, mask);
    }

    /**
     * Text of rich text (styled ranges) that shrinks to fit its width (autoSize); used with one line.
     * The arguments after autoSize follow Text's order; the mask marks arguments left at their
     * defaults (bit 1 modifier, bit 2 color).
     */
    public static void annotatedText(RichText text, UiModifier modifier, long color, TextMetrics autoSize, long fontSize,
                                     long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines,
                                     int minLines, Object inlineContent, Object onTextLayout, TextStyleSpec style,
                                     Composer composer, int changed, int changed1, int mask) {
        composer.startReplaceGroup(-1185370932);
        UiModifier mod = (mask & 2) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        long c = (mask & 4) != 0 ? Colors.UNSPECIFIED : color;
        TextStyleSpec st = style == null ? TextStyles.textStyle(14f, TextWeight.PLAIN, 0f, 4) : style;
        LayoutMeasurePolicy policy = autoSize != null
                ? new AutoSizeTextPolicy(text.text, c, st, autoSize, overflow, Math.max(1, maxLines))
                : new TextNodePolicy(text.text, c, st, overflow, softWrap, maxLines, Math.max(1, minLines), 0);
        Layouts.startLayout(composer, policy, mod);
        composer.endNode();
        composer.endReplaceGroup();
    }
}
