package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

/**
 * Where the set symbol sits on a card of a frame, as a box in fractions of the card: at the
 * right end of the type line (the 1993/1997 frames a little higher), low on the right of a
 * full-art card, and on the left for the future-sight frame.
 */
public final class GlyphSource {
    public final BoundingBox box;

    public GlyphSource(BoundingBox box) {
        this.box = box;
    }

    /** A new list of each item of items passed through fn (the text recognizer's list mapping). */
    public static List transform(List items, Function1 fn) {
        ArrayList out = new ArrayList(items.size());
        for (Object item : items) {
            out.add(fn.invoke(item));
        }
        return out;
    }

    public static GlyphSource lookup(String frame, boolean fullArt) {
        if (fullArt) {
            return new GlyphSource(new BoundingBox(0.83, 0.80, 0.94, 0.87));
        }
        switch (frame) {
            case "1993":
            case "1997":
                return new GlyphSource(new BoundingBox(0.83, 0.555, 0.94, 0.625));
            case "future":
                return new GlyphSource(new BoundingBox(0.05, 0.56, 0.16, 0.63));
            default:
                return new GlyphSource(new BoundingBox(0.83, 0.565, 0.94, 0.64));
        }
    }
}
