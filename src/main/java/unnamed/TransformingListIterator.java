/*
 * List iterator that maps each element of a wrapped ListIterator through the transform held by its
 * TransformingList, in both directions. Elements cannot be added or replaced: add and set always
 * throw UnsupportedOperationException.
 */
package unnamed;

import com.google.common.base.Function;
import java.util.AbstractList;
import java.util.ListIterator;

public final class TransformingListIterator extends TransformingIterator implements ListIterator {
    public final byte kind;
    public final AbstractList source;

    public TransformingListIterator(AbstractList list, ListIterator listIterator, byte b) {
        super(listIterator);
        this.kind = b;
        this.source = list;
    }

    @Override
    public final Object transform(Object obj) {
        byte b = this.kind;
        Object obj2 = this.source;
        // Kind 0 expects a TransformingList holding a Function, and any other kind one holding an
        // ElementMapper. A mismatch throws ClassCastException.
        switch (b) {
            case 0:
                return ((Function) ((TransformingList) obj2).transform).apply(obj);
            default:
                return ((ElementMapper) ((TransformingList) obj2).transform).map(obj);
        }
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasPrevious() {
        return ((ListIterator) this.delegate).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        // Indices come straight from the wrapped iterator, since mapping one element to one value
        // keeps positions.
        return ((ListIterator) this.delegate).nextIndex();
    }

    @Override
    public final Object previous() {
        // Backward moves are mapped like forward ones, so both directions yield transformed
        // values.
        return transform(((ListIterator) this.delegate).previous());
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator) this.delegate).previousIndex();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
