/*
 * Produces the chain lazily without storing it. Each iterator keeps only the upcoming value. It
 * calls seed on the first hasNext or next, and it computes each successor as soon as the current
 * value is handed out.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The sequence seed(), next(seed()), next(next(seed())) ... that ends at the first null, like
 * generateSequence(seed, next). Each iterator starts over from the seed.
 */
public final class GeneratedSequence implements Iterable<Object> {
    public final Function0<?> seed;
    public final Function1<Object, ?> next;
    public final byte kind;

    @SuppressWarnings("unchecked")
    public GeneratedSequence(Function0<?> seed, Function1<?, ?> next, byte kind) {
        this.seed = seed;
        // The cast is unchecked. next receives whatever the previous step returned, or the seed's
        // value.
        this.next = (Function1<Object, ?>) next;
        this.kind = kind;
    }

    @Override
    public Iterator<Object> iterator() {
        return new Iterator<Object>() {
            private boolean started;
            private Object upcoming;

            private void advance() {
                // The started flag makes the seed run once per iterator, even when hasNext is
                // called repeatedly before next.
                if (!this.started) {
                    this.started = true;
                    this.upcoming = GeneratedSequence.this.seed.invoke();
                }
            }

            @Override
            public boolean hasNext() {
                advance();
                return this.upcoming != null;
            }

            @Override
            public Object next() {
                advance();
                Object current = this.upcoming;
                if (current == null) {
                    throw new NoSuchElementException();
                }
                // The successor is computed before the caller gets current, so next runs one step
                // ahead. A null here ends the sequence at the following hasNext.
                this.upcoming = GeneratedSequence.this.next.invoke(current);
                return current;
            }
        };
    }
}
