/*
 * Read-only, two-way ListIterator over an ub4 that starts at a checked position. One cursor sits
 * between elements: next reads the element at the cursor and then advances, while previous steps
 * back and then reads. The size is captured once, in the constructor, and add and set always
 * throw.
 */
package unnamed;

import com.google.common.collect.UnmodifiableIterator;
import java.util.ListIterator;

public final class ListViewIterator extends UnmodifiableIterator implements ListIterator {
    public final int size;
    public final ub4 list;
    public int cursor;



    public ListViewIterator(ub4 source, int index) {
        super();
        int sourceSize = source.size();
        // Valid start positions run from 0 to size inclusive, so size itself means starting at the
        // end; an out-of-range index goes to checkPositionIndex, which throws
        // IndexOutOfBoundsException.
        if (index < 0 || index > sourceSize) {
            com.google.common.base.Preconditions.checkPositionIndex(index, sourceSize);
            throw null;
        }

        this.size = sourceSize;
        this.cursor = index;
        this.list = source;
    }

    public final Object getElementAt(int index) {
        return this.list.get(index);
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            return this.getElementAt(this.cursor++);
        }
        // When no element is left, t81.b is called instead of returning one.
        t81.b();
        return null;
    }



    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            return this.getElementAt(--this.cursor);
        }
        t81.b();
        return null;
    }

    @Override
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }
}
