/*
 * Holds default text values and mergeStyle, which overlays optional attributes onto a TextStyle.
 * An argument counts as absent when it is null, when it is 16 for colors, or when its unit bits
 * are zero for sizes; an absent argument keeps the base value. When nothing given differs from the
 * base, the base instance is returned. Otherwise a brush is built from brushSource or color,
 * reconciled with the base brush, and a new TextStyle is assembled.
 */
package unnamed;

public abstract class TextStyleDefaults {
    public static final long DEFAULT_FONT_SIZE = TextUnits.ofSp(14);
    public static final long DEFAULT_LETTER_SPACING = TextUnits.ofSp(0);
    public static final long DEFAULT_BACKGROUND_COLOR = ColorValue.DEFAULT_BACKGROUND;
    public static final Brush DEFAULT_BRUSH;

    static {
        long defaultColor = ColorValue.DEFAULT_COLOR;
        // 16 is the unset color value
        DEFAULT_BRUSH = defaultColor != 16 ? new SolidBrush(defaultColor) : BrushDefaults.EmptyBrush;
    }

    public static final TextStyle mergeStyle(
            TextStyle textStyle,
            long color,
            FrameSink brushSource,
            float alpha,
            long fontSize,
            FontWeight fontWeight,
            FontStyle fontStyle,
            TextDecoration textDecoration,
            FontSynthesis fontSynthesis,
            String fontFamilyName,
            long letterSpacing,
            BaselineShift baselineShift,
            TextGeometricTransform geometricTransform,
            LocaleList localeList,
            long background,
            Shadow shadow,
            TextIndent textIndent,
            DrawStyle drawStyle) {
        long packedValue;
        Brush brushEmpty;

        // the bits under 0xff00000000L hold the unit type; zero means the value is unset
        boolean fontSizeUnset = (fontSize & 0xff00000000L) == 0L;
        boolean letterSpacingUnset = (letterSpacing & 0xff00000000L) == 0L;

        // Each term passes when its argument is absent or equals the base. color is checked only
        // without a brushSource, and alpha only with one. The Objects2.areEqual term has no
        // absence guard, so a null brushSource passes only when the base brush also reports a null
        // source.
        boolean unchanged =
                (fontSizeUnset || TextUnitUtils.isEqual(fontSize, textStyle.fontSize))
                        && (brushSource != null || color == 16L
                                || ColorEquality.equal(color, textStyle.brush.getColor()))
                        && (fontStyle == null || fontStyle.equals(textStyle.fontStyle))
                        && (fontWeight == null || fontWeight.equals(textStyle.fontWeight))
                        && (fontSynthesis == null || fontSynthesis == textStyle.fontSynthesis)
                        && (letterSpacingUnset || TextUnitUtils.isEqual(letterSpacing, textStyle.letterSpacing))
                        && (shadow == null || shadow.equals(textStyle.shadow))
                        && Objects2.areEqual(brushSource, textStyle.brush.getBrushSource())
                        && (brushSource == null || alpha == textStyle.brush.getAlpha())
                        && (textDecoration == null || textDecoration.equals(textStyle.textDecoration))
                        && (fontFamilyName == null || fontFamilyName.equals(textStyle.fontFamilyName))
                        && (baselineShift == null || baselineShift.equals(textStyle.baselineShift))
                        && (geometricTransform == null || geometricTransform.equals(textStyle.geometricTransform))
                        && (localeList == null || localeList.equals(textStyle.localeList))
                        && (background == 16L || ColorEquality.equal(background, textStyle.background))
                        && (textIndent == null || textIndent.equals(textStyle.textIndent))
                        && (drawStyle == null || drawStyle.equals(textStyle.drawStyle));

        // Returns the caller's own instance, so nothing is allocated when the overlay changes
        // nothing.
        if (unchanged) {
            return textStyle;
        }

        // A ColorBrushSource has its alpha modulated first, and a result of 16 yields EmptyBrush.
        // A ShaderBrushSource is wrapped with alpha. Any other source is reported and the method
        // returns null, so callers must handle null. Without a source, a plain color gives a
        // SolidBrush, or EmptyBrush for 16.
        if (brushSource != null)
            if (brushSource instanceof ColorBrushSource) {
                packedValue = ((ColorBrushSource) brushSource).color;
                packedValue = ColorUtils.modulateAlpha(packedValue, alpha);
                if (packedValue != 16L) {
                    brushEmpty = new SolidBrush(packedValue);
                } else {
                    brushEmpty = BrushDefaults.EmptyBrush;
                }
            } else if (brushSource instanceof ShaderBrushSource) {
                brushEmpty = new ShaderBrush((ShaderBrushSource) brushSource, alpha);
            } else {
                ErrorLogger.reportUnexpected();
                return null;
            }
        else {
            brushEmpty = color != 16L ? new SolidBrush(color) : BrushDefaults.EmptyBrush;
        }

        Brush brush = textStyle.brush;
        brush.getClass();
        // When both brushes are shaders, the new shader is kept, and a NaN alpha falls back to the
        // old one (NaN over 0.4 gives 0.4). A non-shader result never replaces a base shader
        // brush.
        boolean isShaderBrush = brushEmpty instanceof ShaderBrush;

        if (isShaderBrush && brush instanceof ShaderBrush) {

            ShaderBrush shaderBrushE = (ShaderBrush) brushEmpty;
            float ff = shaderBrushE.alpha;

            float effectiveAlpha = !Float.isNaN(ff) ? ff : ((ShaderBrush) brush).alpha;

            brushEmpty = new ShaderBrush(shaderBrushE.shader, effectiveAlpha);

        } else if (!isShaderBrush && (brush instanceof ShaderBrush || brushEmpty.equals(BrushDefaults.EmptyBrush))) {
            // keep the current brush
            brushEmpty = brush;
        }

        // For every remaining attribute the argument wins when present. The size, spacing and
        // background presence tests match the unchanged check above.
        FontWeight mergedWeight = textStyle.fontWeight;
        if (fontWeight != null) mergedWeight = fontWeight;

        FontStyle mergedStyle = textStyle.fontStyle;
        if (fontStyle != null) mergedStyle = fontStyle;
        TextDecoration mergedDecoration = textStyle.textDecoration;

        if (textDecoration != null) mergedDecoration = textDecoration;
        FontSynthesis mergedSynthesis = textStyle.fontSynthesis;

        if (fontSynthesis != null) mergedSynthesis = fontSynthesis;
        String mergedFamilyName = textStyle.fontFamilyName;

        if (fontFamilyName != null) mergedFamilyName = fontFamilyName;
        long mergedLetterSpacing = textStyle.letterSpacing;

        if (!letterSpacingUnset) mergedLetterSpacing = letterSpacing;
        long mergedFontSize = textStyle.fontSize;

        if (!fontSizeUnset) mergedFontSize = fontSize;
        Shadow mergedShadow = textStyle.shadow;

        if (shadow != null) mergedShadow = shadow;
        BaselineShift mergedBaselineShift = textStyle.baselineShift;

        if (baselineShift != null) mergedBaselineShift = baselineShift;
        TextGeometricTransform mergedTransform = textStyle.geometricTransform;

        if (geometricTransform != null) mergedTransform = geometricTransform;
        LocaleList mergedLocales = textStyle.localeList;

        if (localeList != null) mergedLocales = localeList;
        long mergedBackground = textStyle.background;

        if (background != 16L) mergedBackground = background;
        TextIndent mergedIndent = textStyle.textIndent;

        if (textIndent != null) mergedIndent = textIndent;
        DrawStyle mergedDrawStyle = textStyle.drawStyle;

        if (drawStyle != null) mergedDrawStyle = drawStyle;

        return new TextStyle(
                brushEmpty,
                mergedFontSize,
                mergedWeight,
                mergedStyle,
                mergedDecoration,
                mergedSynthesis,
                mergedFamilyName,
                mergedLetterSpacing,
                mergedBaselineShift,
                mergedTransform,
                mergedLocales,
                mergedBackground,
                mergedShadow,
                mergedIndent,
                mergedDrawStyle);
    }
}
