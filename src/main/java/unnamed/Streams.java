package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Helpers over sequences (Kotlin's sequence functions). */
public final class Streams {
    private Streams() {
    }

    /** The first count values of a sequence, walked lazily. */
    public static SequenceSource take(SequenceSource sequence, int count) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
        }
        return () -> new Iterator() {
            private final Iterator inner = sequence.iterator();
            private int left = count;

            @Override
            public boolean hasNext() {
                return left > 0 && inner.hasNext();
            }

            @Override
            public Object next() {
                if (left <= 0) {
                    throw new NoSuchElementException();
                }
                left--;
                return inner.next();
            }
        };
    }

    /** The values of a sequence as text, separated by separator. */
    public static String joinToString(SequenceSource sequence, CharSequence separator) {
        StringBuilder text = new StringBuilder();
        Iterator it = sequence.iterator();
        boolean first = true;
        while (it.hasNext()) {
            if (!first) {
                text.append(separator);
            }
            first = false;
            text.append(it.next());
        }
        return text.toString();
    }

    /** The sequence as an Iterable; each iterator() walks the sequence again. */
    public static Iterable asIterable(SequenceSource sequence) {
        return sequence::iterator;
    }
}
