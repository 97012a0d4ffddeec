package unnamed;

import android.graphics.Rect;

import java.util.List;

/**
 * A block of text as the text recognizer reports it: the recognised text, its box, its corner
 * points, the language tag, the recognizer's confidence and the lines (child blocks) inside it.
 */
public final class RecognizedBlock {
    public final String text;
    public final Rect bounds;
    /** Corner points of the block, clockwise from the top left. */
    public final List entries;
    /** The recognised language tag ("und" when unknown). */
    public final String label;
    public final float confidence;
    /** The lines of the block, each a RecognizedBlock. */
    public final List children;

    public RecognizedBlock(String text, Rect bounds, List entries, String label, float confidence, List children) {
        this.text = text;
        this.bounds = bounds;
        this.entries = entries;
        this.label = label;
        this.confidence = confidence;
        this.children = children;
    }
}
