package unnamed;

import java.util.Iterator;

/**
 * A sequence over a source chosen by kind: 0 walks an Iterable (such as an index range), 1 hands
 * out a given Iterator, 2 yields the lines of a text.
 */
public final class IteratorSource implements SequenceSource {
    public final Object source;
    public final byte kind;

    public IteratorSource(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return ((Iterable) source).iterator();
            case 1:
                return (Iterator) source;
            default:
                return new StringIterator((CharSequence) source);
        }
    }
}
