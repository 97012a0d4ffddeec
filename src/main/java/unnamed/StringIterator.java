package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The lines of a text, one by one, without their line breaks; "\r\n", "\n" and "\r" each end a
 * line. A text ending in a line break yields an empty last line, and an empty text one empty line.
 */
public final class StringIterator implements Iterator {
    public final CharSequence text;
    private int position;
    private boolean done;

    public StringIterator(CharSequence text) {
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public Object next() {
        if (done) {
            throw new NoSuchElementException();
        }
        int length = text.length();
        int end = position;
        while (end < length && text.charAt(end) != '\n' && text.charAt(end) != '\r') {
            end++;
        }
        String line = text.subSequence(position, end).toString();
        if (end >= length) {
            done = true;
            position = length;
        } else {
            position = end + (text.charAt(end) == '\r' && end + 1 < length && text.charAt(end + 1) == '\n' ? 2 : 1);
        }
        return line;
    }
}
