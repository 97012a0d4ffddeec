package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The pressed-link highlight of a text (TextLinkScope): baseKey is the text the links belong to,
 * state the current laid-out Text (null before layout). locate fits a link's range to the laid-out text.
 */
public final class Highlight {
    public final Key2 baseKey;
    public final StateFlow state;

    public Highlight(Key2 baseKey, StateFlow state) {
        this.baseKey = baseKey;
        this.state = state;
    }

    /** The link's range cut to the laid-out text's length; null when nothing of it is left. */
    public static Layer locate(Layer link, Text layout) {
        int length = layout.layout.boxes.length;
        int start = Math.min(link.start, length);
        int end = Math.min(link.end, length);
        return start < end ? new Layer(link.holder, start, end) : null;
    }
}
