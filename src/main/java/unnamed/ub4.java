package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Guava's ImmutableList under its minified name (EntryListView's IndexedList is the same class):
 * a read-only random-access list whose sub-lists are views (SlicedList) and whose iterators walk by
 * index (ListViewIterator). e/d/b are Guava's internalArray/internalArrayStart/internalArrayEnd:
 * a list not backed by an array has none.
 */
public abstract class ub4 extends AbstractList implements RandomAccess {
    public final byte kind;

    public ub4(byte kind) {
        this.kind = kind;
    }

    /** The array holding the elements, or null when the list is not array-backed. */
    public Object[] e() {
        return null;
    }

    /** Index in e() of the first element. */
    public int d() {
        throw new UnsupportedOperationException();
    }

    /** Index in e() just past the last element. */
    public int b() {
        throw new UnsupportedOperationException();
    }

    @Override
    public ub4 subList(int fromIndex, int toIndex) {
        com.google.common.base.Preconditions.checkPositionIndexes(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        if (length == size()) {
            return this;
        }
        return new SlicedList(this, fromIndex, length);
    }

    @Override
    public Iterator iterator() {
        return listIterator();
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new ListViewIterator(this, index);
    }
}
