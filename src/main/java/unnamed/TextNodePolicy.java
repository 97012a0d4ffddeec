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

    TextPaint paint(MeasureEnv scope) {
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        float size = style.fontSize > 0f ? style.fontSize : TextStyles.BODY_SIZE;
        paint.setTextSize(scope.spToPx(size));
        int weight = style.weight != null ? style.weight.weight : 400;
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, weight, false));
        if (style.letterSpacing != 0f) {
            paint.setLetterSpacing(style.letterSpacing / size);
        }
        long c = Colors.isSpecified(color) ? color : Colors.isSpecified(style.color) ? style.color : ParticleKind.TEXT;
        paint.setColor(Colors.toArgb(c));
        return paint;
    }

    @Override
    public MeasureResult measure(MeasureEnv scope, List<? extends Measurable> children, long constraints) {
        TextPaint paint = paint(scope);
        int maxWidth = Constraints.getMaxWidth(constraints);
        int desired = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        boolean wrap = softWrap || overflow == OVERFLOW_ELLIPSIS;
        int lines = softWrap ? maxLines : 1;
        int width = maxWidth == Constraints.INFINITY ? desired : (wrap ? Math.min(desired, maxWidth) : desired);
        width = Math.max(width, Constraints.getMinWidth(constraints));
        int layoutWidth = Math.max(0, Math.max(width, 1));
        Layout.Alignment alignment = align == 3 ? Layout.Alignment.ALIGN_CENTER
                : align == 2 || align == 6 ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL;
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), paint, layoutWidth)
                .setAlignment(alignment)
                .setIncludePad(false)
                .setMaxLines(Math.max(1, lines));
        if (overflow == OVERFLOW_ELLIPSIS) {
            builder.setEllipsize(TextUtils.TruncateAt.END);
        }
        if (!Float.isNaN(style.lineHeight) && style.lineHeight > 0f) {
            float extra = scope.spToPx(style.lineHeight) - (paint.getFontMetrics().descent - paint.getFontMetrics().ascent);
            builder.setLineSpacing(Math.max(0f, extra), 1f);
        }
        layout = builder.build();
        int height = layout.getHeight();
        if (minLines > 1 && layout.getLineCount() < minLines) {
            height = height / Math.max(1, layout.getLineCount()) * minLines;
        }
        int w = Constraints.constrainWidth(constraints, width);
        int h = Constraints.constrainHeight(constraints, height);
        return scope.layout(w, h, null, s -> Unit.INSTANCE);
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
        return Objects.hash(text.toString(), color, style, overflow, softWrap, maxLines, minLines, align);
    }
}
