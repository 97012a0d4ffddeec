package unnamed;

/** The app's text style factory under the name UndoBar uses (see FontCache). */
public final class TextStyles {
    public static final TextStyles INSTANCE = new TextStyles();

    /** The descriptor of JsonPrimitive, the "JsonPrimitive" element of the JSON element descriptor (DefaultLocalProvider case 24). */
    public static final Descriptor value = DescriptorView.of(kotlinx.serialization.json.JsonPrimitive.Companion.serializer().getDescriptor());

    private TextStyles() {
    }

    /** FontCache.createWeightedTextStyle(size, weight, extra line height, mask). */
    /**
     * style with what it leaves unspecified filled in (Compose's resolveDefaults): the app's text
     * colour, 14 sp, normal weight, no letter spacing; the direction does not change a style here.
     */
    public static TextStyle resolveDefaults(TextStyle style, LayoutDirection direction) {
        long color = Colors.isSpecified(style.color) ? style.color : ParticleKind.TEXT;
        long fontSize = style.fontSize == TextUnits.UNSPECIFIED ? TextUnits.pack(TextUnits.SP, 14.0f) : style.fontSize;
        y71 weight = style.fontWeight != null ? style.fontWeight : y71.PLAIN;
        long letterSpacing = style.letterSpacing == TextUnits.UNSPECIFIED ? TextUnits.pack(TextUnits.SP, 0.0f) : style.letterSpacing;
        return new mv3(color, fontSize, weight, style.fontFamily, style.featureSettings, letterSpacing, style.textAlign,
                style.lineHeight, style.platformStyle, style.lineHeightStyle, 0);
    }

    public static mv3 textStyle(float sizeSp, TextWeight weight, float extra, int mask) {
        return FontCache.createWeightedTextStyle(sizeSp, weight, extra, mask);
    }

    /** A label style: size, weight (mask bit 1: regular), extra letter spacing (mask bit 3: none). */
    public static mv3 labelStyle(TextStyles styles, float sizeSp, y71 weight, float extra, int mask) {
        return FontCache.createWeightedTextStyle(sizeSp, weight, extra, mask);
    }

    /** A body text style, with the same arguments as labelStyle. */
    public static mv3 body(float sizeSp, y71 weight, float extra, int mask) {
        return FontCache.createWeightedTextStyle(sizeSp, weight, extra, mask);
    }

    /** A headline style (FontCache.createDefaultTextStyle). */
    public static mv3 headline(int mask, float sizeSp) {
        return FontCache.createDefaultTextStyle(mask, sizeSp);
    }

    /** A heading style (FontCache.createDefaultTextStyle). */
    public static mv3 heading(int mask, float sizeSp) {
        return FontCache.createDefaultTextStyle(mask, sizeSp);
    }

    /** body with the style factory as its receiver. */
    public static mv3 body(TextStyles styles, float sizeSp, y71 weight, float extra, int mask) {
        return FontCache.createWeightedTextStyle(sizeSp, weight, extra, mask);
    }

    /** The app's text style of size sp and weight (see FontCache.createWeightedTextStyle), as a TextAppearance. */
    public static TextAppearance create(float sizeSp, y71 weight, float extra, int mask) {
        return new TextAppearance(FontCache.createWeightedTextStyle(sizeSp, weight, extra, mask));
    }

    /** The same, called on the holder. */
    public static TextAppearance createFor(TextStyles styles, float sizeSp, y71 weight, float extra, int mask) {
        return create(sizeSp, weight, extra, mask);
    }
}
