package unnamed;

/** The text style (TextStyle) under its minified name: every style is made of this class (see TextStyleSpec). */
public final class mv3 extends TextStyle {
    /** The span part of the style (TextStyle.spanStyle): its color and font size. */
    public final yi3 a;

    /**
     * TextStyle(color, fontSize, fontWeight, fontFamily, fontFeatureSettings, letterSpacing,
     * textAlign, lineHeight, platformStyle, lineHeightStyle); bit 0 of mask leaves the color
     * unspecified.
     */
    public mv3(long color, long fontSize, y71 fontWeight, TypefaceFamily fontFamily, String featureSettings, long letterSpacing,
               int textAlign, long lineHeight, PlatformStyle platformStyle, LineHeightConfig lineHeightStyle, int mask) {
        super((mask & 1) != 0 ? Colors.UNSPECIFIED : color, fontSize, fontWeight, fontFamily, featureSettings, letterSpacing, textAlign,
                lineHeight, platformStyle, lineHeightStyle);
        this.a = new yi3(this.color, this.fontSize);
    }

    /** TextStyle.copy under its minified name (see TextStyle.copy for the mask). */
    public static mv3 a(mv3 style, long color, long fontSize, Object fontWeight, Object fontStyle, long letterSpacing, long lineHeight,
                        Object platformStyle, Object lineHeightStyle, int mask) {
        return (mv3) TextStyle.copy(style, color, fontSize, fontWeight, fontStyle, letterSpacing, lineHeight, platformStyle, lineHeightStyle, mask);
    }
}
