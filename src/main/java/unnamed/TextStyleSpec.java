package unnamed;

import java.util.Objects;

/**
 * A text style (TextStyle): color, font size, weight and family, feature settings, letter
 * spacing, text align, line height (sizes as TextUnits), the platform part and the line height
 * style. Every style is an mv3, the name the style factories make.
 */
public class TextStyleSpec {
    public final long color;
    public final long fontSize;
    public final y71 fontWeight;
    public final TypefaceFamily fontFamily;
    public final String featureSettings;
    public final long letterSpacing;
    public final int textAlign;
    public final long lineHeight;
    public final PlatformStyle platformStyle;
    public final LineHeightConfig lineHeightStyle;

    protected TextStyleSpec(long color, long fontSize, y71 fontWeight, TypefaceFamily fontFamily, String featureSettings,
                            long letterSpacing, int textAlign, long lineHeight, PlatformStyle platformStyle,
                            LineHeightConfig lineHeightStyle) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.featureSettings = featureSettings;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TextStyleSpec)) {
            return false;
        }
        TextStyleSpec t = (TextStyleSpec) o;
        return t.color == color && t.fontSize == fontSize && Objects.equals(t.fontWeight, fontWeight)
                && Objects.equals(t.fontFamily, fontFamily) && Objects.equals(t.featureSettings, featureSettings)
                && t.letterSpacing == letterSpacing && t.textAlign == textAlign && t.lineHeight == lineHeight;
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, fontSize, fontWeight, fontFamily, featureSettings, letterSpacing, textAlign, lineHeight);
    }
}
