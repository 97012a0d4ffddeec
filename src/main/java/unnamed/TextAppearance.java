package unnamed;

/** A text style under the name the title card holds it by: the same fields as the TextStyle it copies. */
public final class TextAppearance extends TextStyle {
    public TextAppearance(TextStyle style) {
        super(style.color, style.fontSize, style.fontWeight, style.fontFamily, style.featureSettings, style.letterSpacing,
                style.textAlign, style.lineHeight, style.platformStyle, style.lineHeightStyle);
    }
}
