package unnamed;

/**
 * A span style (SpanStyle) of rich text: its color and font size (a TextUnits value; an em size is
 * relative to the text around it). The other arguments of the full form are left at their
 * defaults by every caller (mask bits 2 and up).
 */
public class SpanStyleSpec {
    public final long color;
    public final long fontSize;

    public SpanStyleSpec(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily,
                         String fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform,
                         Object localeList, long background, Object textDecoration, Object shadow, int mask) {
        this.color = color;
        this.fontSize = fontSize;
    }
}
