/*
 * Holds every input a text layout depends on and defines equality and hashing over all of them, so
 * inputs that would lay out alike match as layout cache keys (TextLayoutKey wraps one). The
 * one-argument constructor keeps the text and fills every other field with a default; the full
 * constructor takes each value.
 */
package unnamed;

/** What a text was laid out from (Compose's TextLayoutInput); a is the text. */
public class TextLayoutInput {
    public final AnnotatedString a;

    public TextLayoutInput(AnnotatedString text) {
        this.a = text;
        // A StyledText argument is reused as is; any other AnnotatedString is rebuilt from its U
        // field, while a keeps the original.
        this.text = text instanceof StyledText ? (StyledText) text : new StyledText(text.U);
        this.style = null;
        this.placeholders = java.util.Collections.emptyList();
        this.maxLines = Integer.MAX_VALUE;
        this.softWrap = true;
        // Overflow 1 matches TextNodePolicy.OVERFLOW_CLIP; style, density and fontResolver stay
        // null, which equals and hashCode accept.
        this.overflow = 1;
        this.density = null;
        this.layoutDirection = LayoutDirection.Ltr;
        this.fontResolver = null;
        this.constraints = 0L;
    }

    /** The text, style, placeholders, line limit, wrapping, overflow, density, direction, fonts and constraints of a layout. */
    public final StyledText text;
    public final TextStyle style;
    public final java.util.List placeholders;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final MeasureEnv density;
    public final LayoutDirection layoutDirection;
    public final FontResolver fontResolver;
    public final long constraints;

    public TextLayoutInput(StyledText text, TextStyle style, java.util.List placeholders, int maxLines, boolean softWrap, int overflow,
                           MeasureEnv density, LayoutDirection layoutDirection, FontResolver fontResolver, long constraints) {
        // Here a and text are the same object.
        this.a = text;
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontResolver = fontResolver;
        this.constraints = constraints;
    }

    /** Equal inputs give equal layouts (what the layout cache keys on). */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextLayoutInput)) {
            return false;
        }
        TextLayoutInput that = (TextLayoutInput) other;
        // Density and font scale are compared by value, so two environments with equal numbers
        // match; fontResolver is compared by identity, so a separate but equal resolver does not.
        return text.equals(that.text) && java.util.Objects.equals(style, that.style) && java.util.Objects.equals(placeholders, that.placeholders)
                && maxLines == that.maxLines && softWrap == that.softWrap && overflow == that.overflow
                && densityOf(density) == densityOf(that.density) && fontScaleOf(density) == fontScaleOf(that.density)
                && layoutDirection == that.layoutDirection && fontResolver == that.fontResolver && constraints == that.constraints;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: identityHashCode for the resolver fits its == test, and the density and
        // font scale floats are hashed as compared.
        return java.util.Objects.hash(text, style, placeholders, maxLines, softWrap, overflow, densityOf(density), fontScaleOf(density),
                layoutDirection, System.identityHashCode(fontResolver), constraints);
    }

    /**
     * A null environment counts as 0 for density and font scale, so two null densities compare
     * equal.
     */
    private static float densityOf(MeasureEnv env) {
        return env == null ? 0f : env.getDensity();
    }

    private static float fontScaleOf(MeasureEnv env) {
        return env == null ? 0f : env.getFontScale();
    }
}
