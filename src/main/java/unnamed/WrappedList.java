package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * The values of one multimap key as a list; changes go to the backing list and keep the
 * multimap's size. ancestor is the list this one is a view of, or null.
 */
public class WrappedList extends AbstractList<Object> {
    public final MultimapBase multimap;
    public final Object key;
    public final List<Object> delegate;
    public final WrappedList ancestor;

    public WrappedList(MultimapBase multimap, Object key, List list, WrappedList ancestor) {
        this.multimap = multimap;
        this.key = key;
        this.delegate = list;
        this.ancestor = ancestor;
    }

    @Override
    public Object get(int index) {
        return delegate.get(index);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public Object set(int index, Object element) {
        return delegate.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        delegate.add(index, element);
        multimap.totalSize++;
    }

    @Override
    public Object remove(int index) {
        Object removed = delegate.remove(index);
        multimap.totalSize--;
        return removed;
    }
}
