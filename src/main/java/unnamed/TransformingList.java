/*
 * Live view over a source list that transforms each element on access, either with an
 * ElementMapper (kind 0) or a Guava Function (kind 1). Size, emptiness and range removal pass
 * straight through to the source. get and remove apply the transform to the element read or
 * removed, and iteration goes through a TransformingListIterator over the source's list iterator.
 */
package unnamed;

import com.google.common.base.Function;
import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class TransformingList extends AbstractList implements RandomAccess, Serializable {
    /**
     * Set once by the chosen constructor; it decides how transform is cast.
     */
    public final byte kind;
    public final List source;
    public final Object transform;

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return this.source.size();
            default:
                return this.source.size();
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return this.source.isEmpty();
            default:
                return this.source.isEmpty();
        }
    }

    @Override
    public final Object get(int i) {
        switch (this.kind) {
            case 0:
                // The transform runs on every get and results are not stored, so reading one index
                // twice calls it twice.
                return ((ElementMapper) this.transform).map(this.source.get(i));
            default:
                return ((Function) this.transform).apply(this.source.get(i));
        }
    }

    @Override
    public final Object remove(int i) {
        switch (this.kind) {
            case 0:
                // The element is removed from the source first; the caller gets its transformed
                // form.
                return ((ElementMapper) this.transform).map(this.source.remove(i));
            default:
                return ((Function) this.transform).apply(this.source.remove(i));
        }
    }

    @Override
    public final void removeRange(int i, int i2) {
        switch (this.kind) {
            case 0:
                // Clears source indexes from i inclusive to i2 exclusive.
                this.source.subList(i, i2).clear();
                return;
            default:
                this.source.subList(i, i2).clear();
                return;
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                // listIterator() in AbstractList calls listIterator(0), which is overridden below.
                return listIterator();
            default:
                return listIterator();
        }
    }

    @Override
    public final ListIterator listIterator(int i) {
        switch (this.kind) {
            case 0:
                // The iterator flag is 1 for kind 0 and 0 for kind 1.
                return new TransformingListIterator(this, this.source.listIterator(i), (byte) 1);
            default:
                return new TransformingListIterator(this, this.source.listIterator(i), (byte) 0);
        }
    }

    public TransformingList(List list, ElementMapper mapper) {
        this.kind = (byte) 0;
        // Only the list is null-checked; the transform is stored as given.
        list.getClass();
        this.source = list;
        this.transform = mapper;
    }

    public TransformingList(List list, Function elementTransform) {
        this.kind = (byte) 1;
        list.getClass();
        this.source = list;
        this.transform = elementTransform;
    }
}
