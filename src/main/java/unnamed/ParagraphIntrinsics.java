package unnamed;

import android.text.Layout;
import android.text.TextPaint;
import java.util.List;

/**
 * A text's paint and intrinsic widths (Compose's ParagraphIntrinsics), made with the fonts of the
 * resolver's generation at the time: a later generation makes it stale.
 */
public final class ParagraphIntrinsics {
    public final StyledText text;
    public final TextStyle style;
    public final FontResolver resolver;
    public final TextPaint paint;
    private final int generation;

    public ParagraphIntrinsics(StyledText text, MeasureEnv density, FontResolver resolver, TextStyle style, List placeholders,
                               boolean softWrap) {
        this.text = text;
        this.style = style;
        this.resolver = resolver;
        this.generation = resolver != null ? resolver.generation() : 0;
        this.paint = new TextNodePolicy(text, style.color, style, TextNodePolicy.OVERFLOW_CLIP, softWrap, Integer.MAX_VALUE, 1, 0)
                .paint(density);
    }

    /** The width of the text on one line, in px. */
    public float getMaxIntrinsicWidth() {
        return Layout.getDesiredWidth(text, paint);
    }

    public boolean hasStaleResolvedFonts() {
        return resolver != null && resolver.generation() != generation;
    }
}
