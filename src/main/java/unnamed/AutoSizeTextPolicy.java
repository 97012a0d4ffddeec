/*
 * Draws one text at the largest font size that fits the width it is offered. measure starts at the
 * maximum size and steps down toward the minimum, stores the size it picks in chosen, and lays the
 * text out at that size. draw and applySemantics then reuse chosen, so measure must run before
 * anything is drawn.
 */
package unnamed;

import android.text.Layout;
import java.util.List;
import java.util.Map;

/**
 * One-line text that shrinks to fit (TextAutoSize.StepBased, see TextMetrics): measuring picks the
 * largest size that fits the width offered, then lays out, draws and describes the text at it.
 */
public final class AutoSizeTextPolicy implements LayoutMeasurePolicy, DrawNode, SemanticsNode {
    public final CharSequence text;
    public final long color;
    public final TextStyleSpec style;
    public final TextMetrics sizes;
    public final int overflow;
    public final int maxLines;
    /**
     * The text policy at the size the last measure picked; it stays null until the first measure.
     */
    private TextNodePolicy chosen;

    public AutoSizeTextPolicy(CharSequence text, long color, TextStyleSpec style, TextMetrics sizes, int overflow, int maxLines) {
        this.text = text;
        this.color = color;
        this.style = style;
        this.sizes = sizes;
        this.overflow = overflow;
        this.maxLines = maxLines;
    }

    /**
     * Copies style with only the font size replaced, then wraps it in a text policy with this
     * policy's text, color, overflow and maxLines.
     */
    private TextNodePolicy at(long fontSize) {
        TextStyleSpec sized = new mv3(style.color, fontSize, style.fontWeight, style.fontFamily, style.featureSettings,
                style.letterSpacing, style.textAlign, style.lineHeight, style.platformStyle, style.lineHeightStyle, 0);
        return new TextNodePolicy(text, color, sized, overflow, false, maxLines, 1, 0);
    }

    @Override
    public MeasureResult measure(MeasureEnv scope, List<? extends Measurable> children, long constraints) {
        int maxWidth = Constraints.getMaxWidth(constraints);
        float max = TextUnits.value(sizes.maxSize);
        float min = TextUnits.value(sizes.minSize);
        // An em step is a fraction of the maximum size: with a max of 20 sp, a 0.25 em step is 5
        // sp.
        float step = TextUnits.isEm(sizes.stepSize) ? TextUnits.value(sizes.stepSize) * max : TextUnits.value(sizes.stepSize);
        // A step of zero, a negative step or NaN would never shrink the text, so the step becomes
        // max - min and the loop jumps straight to the minimum.
        if (!(step > 0f)) {
            step = max - min;
        }
        float size = max;
        TextNodePolicy candidate = at(TextUnits.pack(TextUnits.SP, size));
        // With unbounded width nothing is tried below the maximum. Example: max 20, min 10, step 4
        // tries 20, 16, 12 and then 10, because each step is clamped at min.
        while (maxWidth != Constraints.INFINITY && size > min
                && Layout.getDesiredWidth(text, candidate.paint(scope)) > maxWidth) {
            size = Math.max(min, size - step);
            candidate = at(TextUnits.pack(TextUnits.SP, size));
        }
        // The size is kept even when it is the minimum and the text still overflows.
        chosen = candidate;
        return candidate.measure(scope, children, constraints);
    }

    @Override
    public void draw(DrawEnv scope) {
        // Before the first measure there is no chosen size, so nothing is drawn.
        if (chosen != null) {
            chosen.draw(scope);
        }
    }

    /**
     * If measure has not run yet, the text is described at its maximum size.
     */
    @Override
    public void applySemantics(Map<String, Object> properties) {
        (chosen != null ? chosen : at(sizes.maxSize)).applySemantics(properties);
    }

    /**
     * Compares the text by its characters, plus the color, style and sizes; overflow and maxLines
     * are not part of the comparison.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof AutoSizeTextPolicy && ((AutoSizeTextPolicy) o).text.toString().equals(text.toString())
                && ((AutoSizeTextPolicy) o).color == color && ((AutoSizeTextPolicy) o).style.equals(style)
                && ((AutoSizeTextPolicy) o).sizes.equals(sizes);
    }

    @Override
    public int hashCode() {
        return text.toString().hashCode() * 31 + sizes.hashCode();
    }
}
