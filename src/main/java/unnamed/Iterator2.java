/*
 * Walks a descriptor's elements by position, returning getElementName for each index from 0 up to
 * getElementsCount(). The count is read again on every hasNext call, and next throws once the
 * index reaches it.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates the element names of a descriptor in order. */
public final class Iterator2 implements Iterator<Object> {
    public final Descriptor descriptor;
    private int index;

    public Iterator2(Descriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.descriptor.getElementsCount();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return this.descriptor.getElementName(this.index++);
    }
}
