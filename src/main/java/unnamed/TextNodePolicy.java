/*
 * Lays a text node out with android.text.StaticLayout: measure builds a TextPaint from the style
 * (size, typeface, font variations and features, letter spacing, colour), fits the text to the
 * constraints and stores the layout, and draw paints that stored layout, so nothing is drawn
 * before the first measure. applySemantics exposes the plain text, and equals and hashCode cover
 * every constructor value so an unchanged policy compares equal.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.Unit;

/**
 * The measure policy of a text node: lays the text out with android.text.StaticLayout in the
 * width offered, draws that layout, and tells the screen reader its text.
 */
public final class TextNodePolicy implements LayoutMeasurePolicy, DrawNode, SemanticsNode {
    /**
     * Overflow codes: draw clips to the node for 1 and 2, 2 also wraps and ends the last line with
     * an ellipsis, and 3 skips the clip.
     */
    public static final int OVERFLOW_CLIP = 1;
    public static final int OVERFLOW_ELLIPSIS = 2;
    public static final int OVERFLOW_VISIBLE = 3;
    public final CharSequence text;
    public final long color;
    public final TextStyleSpec style;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    /** Paragraph alignment: 3 center, 2 end (right), others start; 0 means the style's (start). */
    public final int align;
    /**
     * Written by each measure and read by draw.
     */
    private StaticLayout layout;

    public TextNodePolicy(CharSequence text, long color, TextStyleSpec style, int overflow, boolean softWrap, int maxLines,
                          int minLines, int align) {
        this.text = text;
        this.color = color;
        this.style = style;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.align = align;
    }

    /** The size of a text unit in px: sp scale with the font scale, em with the font size. */
    static float unitPx(MeasureEnv scope, long unit, float fontPx) {
        // An em unit scales with fontPx: 0.5 em at 32 px gives 16 px. Any other unit yields NaN,
        // which callers treat as unset.
        float v = TextUnits.value(unit);
        if (TextUnits.isSp(unit)) {
            return scope.spToPx(v);
        }
        if (TextUnits.isEm(unit)) {
            return v * fontPx;
        }
        return Float.NaN;
    }

    float fontPx(MeasureEnv scope) {
        float px = unitPx(scope, style.fontSize, 0f);
        // fontPx passes 0 as the em base, so an em font size gives 0 and, like an unset size,
        // falls back to 14 sp.
        return Float.isNaN(px) || px <= 0f ? scope.spToPx(TextStyles_BODY_SP) : px;
    }

    static final float TextStyles_BODY_SP = 14f;

    /**
     * Keyed by resource id and weight, so each font resource is loaded once per weight and shared
     * by all policies.
     */
    private static final java.util.HashMap<String, Typeface> TYPEFACES = new java.util.HashMap<>();

    /** The style's family at its weight: a resource font of the family (variable axes applied), else the default. */
    static Typeface typeface(MeasureEnv scope, TextStyleSpec style) {
        int weight = style.fontWeight != null ? style.fontWeight.T : 400;
        Typeface base = Typeface.DEFAULT;
        TypefaceFamily family = style.fontFamily != null ? style.fontFamily : DefaultFont.FAMILY;
        if (family instanceof a71 && scope.getContext() != null) {
            FontListItem font = ((a71) family).closest(weight);
            String key = font.resId + "/" + weight;
            Typeface cached = TYPEFACES.get(key);
            if (cached == null) {
                try {
                    cached = scope.getContext().getResources().getFont(font.resId);
                } catch (RuntimeException missing) {
                    cached = Typeface.DEFAULT;
                }
                TYPEFACES.put(key, cached);
            }
            base = cached;
        }
        // Applies the weight (400 when the style has none) to whichever base was chosen, not
        // italic.
        return Typeface.create(base, weight, false);
    }

    TextPaint paint(MeasureEnv scope) {
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        float size = fontPx(scope);
        paint.setTextSize(size);
        paint.setTypeface(typeface(scope, style));
        if (style.fontFamily instanceof a71) {
            FontListItem font = ((a71) style.fontFamily).closest(style.fontWeight != null ? style.fontWeight.T : 400);
            paint.setFontVariationSettings(font.variations.css());
        }
        if (style.featureSettings != null && !style.featureSettings.isEmpty()) {
            paint.setFontFeatureSettings(style.featureSettings);
        }
        float spacing = unitPx(scope, style.letterSpacing, size);
        if (!Float.isNaN(spacing) && spacing != 0f) {
            // Android letter spacing is in ems, so the px value is divided by the text size: 2 px
            // at 20 px gives 0.1.
            paint.setLetterSpacing(spacing / size);
        }
        // Colour falls back from the node's own colour to the style's, then to ParticleKind.TEXT.
        long c = Colors.isSpecified(color) ? color : Colors.isSpecified(style.color) ? style.color : ParticleKind.TEXT;
        paint.setColor(Colors.toArgb(c));
        return paint;
    }

    @Override
    public MeasureResult measure(MeasureEnv scope, List<? extends Measurable> children, long constraints) {
        TextPaint paint = paint(scope);
        int maxWidth = Constraints.getMaxWidth(constraints);
        int desired = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        // Ellipsis forces wrapping to the width even without softWrap; without softWrap only one
        // line is laid out.
        boolean wrap = softWrap || overflow == OVERFLOW_ELLIPSIS;
        int lines = softWrap ? maxLines : 1;
        // Example: desired 300, max 200 gives 200 when wrapping, else 300; an unbounded max uses
        // the desired width. The minimum width then raises it.
        int width = maxWidth == Constraints.INFINITY ? desired : (wrap ? Math.min(desired, maxWidth) : desired);
        width = Math.max(width, Constraints.getMinWidth(constraints));
        // Keeps the layout width at least 1 px, even for empty text.
        int layoutWidth = Math.max(0, Math.max(width, 1));
        // Align 3 centres, 2 or 6 use the opposite edge, and any other value, including 0, uses
        // normal alignment.
        Layout.Alignment alignment = align == 3 ? Layout.Alignment.ALIGN_CENTER
                : align == 2 || align == 6 ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL;
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), paint, layoutWidth)
                .setAlignment(alignment)
                .setIncludePad(false)
                .setMaxLines(Math.max(1, lines));
        if (overflow == OVERFLOW_ELLIPSIS) {
            builder.setEllipsize(TextUtils.TruncateAt.END);
        }
        float lineHeight = unitPx(scope, style.lineHeight, paint.getTextSize());
        if (!Float.isNaN(lineHeight) && lineHeight > 0f) {
            // Extra spacing is the requested line height minus the font's ascent-to-descent
            // height, never negative: 24 px over a 19 px font adds 5 px.
            float extra = lineHeight - (paint.getFontMetrics().descent - paint.getFontMetrics().ascent);
            builder.setLineSpacing(Math.max(0f, extra), 1f);
        }
        layout = builder.build();
        int height = layout.getHeight();
        if (minLines > 1 && layout.getLineCount() < minLines) {
            // Pads short text to minLines by average line height: 40 px over 2 lines with minLines
            // 3 gives 40 / 2 * 3 = 60.
            height = height / Math.max(1, layout.getLineCount()) * minLines;
        }
        // The size is clamped to the constraints, so a too-wide layout is cut here and draw's clip
        // hides the rest.
        int w = Constraints.constrainWidth(constraints, width);
        int h = Constraints.constrainHeight(constraints, height);
        return scope.layout(w, h, BaselineLine.of(layout), s -> Unit.INSTANCE);
    }

    @Override
    public void draw(DrawEnv scope) {
        if (layout == null) {
            return;
        }
        scope.canvas.save();
        if (overflow != OVERFLOW_VISIBLE) {
            scope.canvas.clipRect(0f, 0f, scope.width, scope.height);
        }
        layout.draw(scope.canvas);
        scope.canvas.restore();
    }

    @Override
    public void applySemantics(Map<String, Object> properties) {
        properties.put("text", text.toString());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TextNodePolicy)) {
            return false;
        }
        TextNodePolicy t = (TextNodePolicy) o;
        return TextUtils.equals(t.text, text) && t.color == color && Objects.equals(t.style, style) && t.overflow == overflow
                && t.softWrap == softWrap && t.maxLines == maxLines && t.minLines == minLines && t.align == align;
    }

    @Override
    public int hashCode() {
        // Hashes text.toString() because equals compares content with TextUtils.equals, so equal
        // texts of different CharSequence types hash alike.
        return Objects.hash(text.toString(), color, style, overflow, softWrap, maxLines, minLines, align);
    }
}
