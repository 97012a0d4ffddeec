package unnamed;

import java.util.Arrays;

/** A growable array (MutableVector): content holds the items, size counts them. */
public final class FrameWriter {
    public Object[] content;
    public int size;

    public FrameWriter(Object[] content) {
        this.content = content;
    }

    public void add(Object item) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = item;
    }

    /** Appends item (the same as add). */
    public void write(Object item) {
        add(item);
    }

    /** Takes the last item off; null when empty. */
    public Object removeLast() {
        if (size == 0) {
            return null;
        }
        Object item = content[--size];
        content[size] = null;
        return item;
    }
}
