package unnamed;

/** The app's text style factory under the name UndoBar uses (see FontCache). */
public final class TextStyles {
    public static final TextStyles INSTANCE = new TextStyles();

    /** The descriptor of JsonPrimitive, the "JsonPrimitive" element of the JSON element descriptor (DefaultLocalProvider case 24). */
    public static final Descriptor value = DescriptorView.of(kotlinx.serialization.json.JsonPrimitive.Companion.serializer().getDescriptor());

    private TextStyles() {
    }

    /** FontCache.createWeightedTextStyle(size, weight, extra line height, mask). */
    public static mv3 textStyle(float sizeSp, TextWeight weight, float extra, int mask) {
        return FontCache.createWeightedTextStyle(sizeSp, weight, extra, mask);
    }
}
