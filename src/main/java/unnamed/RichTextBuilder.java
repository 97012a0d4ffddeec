package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import java.util.ArrayList;

/**
 * buildAnnotatedString: text appended in order; pushStyle opens a style over what is appended
 * next, pop(index) closes that style and the ones opened after it.
 */
public class RichTextBuilder {
    private final SpannableStringBuilder text = new SpannableStringBuilder();
    private final ArrayList<Object[]> open = new ArrayList<>();

    public void append(String part) {
        text.append(part);
    }

    /** Opens style at the current end; returns its index for pop. */
    public int pushStyle(SpanStyleSpec style) {
        open.add(new Object[]{style, text.length()});
        return open.size() - 1;
    }

    public void pop(int index) {
        while (open.size() > index) {
            Object[] entry = open.remove(open.size() - 1);
            apply((SpanStyleSpec) entry[0], (Integer) entry[1], text.length());
        }
    }

    public RichText build() {
        pop(0);
        return new kf(new SpannableStringBuilder(text));
    }

    /** append under the minified name (hf.c). */
    public final void c(String part) {
        append(part);
    }

    /** pop under the minified name (hf.d). */
    public final void d(int index) {
        pop(index);
    }

    /** pushStyle under the minified name (hf.e). */
    public final int e(SpanStyleSpec style) {
        return pushStyle(style);
    }

    /** build under the minified name (hf.f): the text is a kf as well as a RichText. */
    public final kf f() {
        return (kf) build();
    }

    private void apply(SpanStyleSpec style, int start, int end) {
        if (start >= end) {
            return;
        }
        if (Colors.isSpecified(style.color)) {
            text.setSpan(new ForegroundColorSpan(Colors.toArgb(style.color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (TextUnits.isEm(style.fontSize)) {
            text.setSpan(new RelativeSizeSpan(TextUnits.value(style.fontSize)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (TextUnits.isSp(style.fontSize)) {
            text.setSpan(new AbsoluteSizeSpan(Math.round(TextUnits.value(style.fontSize)), true), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
