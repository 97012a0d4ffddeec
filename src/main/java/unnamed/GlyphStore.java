package unnamed;

import android.text.TextPaint;

/** Asks the paint whether the system font can already draw a sequence. */
public final class GlyphStore {
    /** Each thread's reused builder for the sequence under test. */
    public static final ThreadLocal<StringBuilder> builders = new ThreadLocal<>();

    public final TextPaint paint;

    public GlyphStore(TextPaint paint) {
        this.paint = paint;
    }
}
