package unnamed;

/**
 * A text style (Compose's TextStyle) under the name the app's draw code uses; every style the
 * factories make (mv3) is one.
 */
public class TextStyle extends TextStyleSpec {
    protected TextStyle(long color, long fontSize, y71 fontWeight, TypefaceFamily fontFamily, String featureSettings,
                        long letterSpacing, int textAlign, long lineHeight, PlatformStyle platformStyle,
                        LineHeightConfig lineHeightStyle) {
        super(color, fontSize, fontWeight, fontFamily, featureSettings, letterSpacing, textAlign, lineHeight, platformStyle,
                lineHeightStyle);
    }

    /**
     * TextStyle.copy with Kotlin's default mask: bit 0 clear takes color, bit 1 clear fontSize,
     * bit 2 clear fontWeight (a y71); every other value is kept from style.
     */
    public static TextStyle copy(TextStyle style, long color, long fontSize, Object fontWeight, Object fontStyle, long letterSpacing,
                                 long lineHeight, Object platformStyle, Object lineHeightStyle, int mask) {
        return new mv3((mask & 1) != 0 ? style.color : color, (mask & 2) != 0 ? style.fontSize : fontSize,
                (mask & 4) != 0 ? style.fontWeight : (y71) fontWeight, style.fontFamily, style.featureSettings, style.letterSpacing,
                style.textAlign, style.lineHeight, style.platformStyle, style.lineHeightStyle, 0);
    }
}
