package unnamed;

import java.util.Iterator;

/**
 * Guava's TransformedIterator: an iterator whose elements are the delegate's, passed through
 * transform on the way out; remove goes to the delegate.
 */
public abstract class TransformingIterator implements Iterator {
    public final Iterator delegate;

    public TransformingIterator(Iterator delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }

    public abstract Object transform(Object obj);

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final Object next() {
        return transform(delegate.next());
    }

    @Override
    public final void remove() {
        delegate.remove();
    }
}
