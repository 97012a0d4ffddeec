package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/** A java.util.Set view of a scatter set (ScatterSetWrapper); T is the set itself. */
public final class q63 extends AbstractSet<Object> {
    public final va2 T;

    public q63(va2 set) {
        this.T = set;
    }

    @Override
    public int size() {
        return T.size();
    }

    @Override
    public boolean contains(Object element) {
        return T.contains(element);
    }

    @Override
    public Iterator<Object> iterator() {
        return T.elements().iterator();
    }
}
