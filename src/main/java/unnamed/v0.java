package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** An iterator by index over an array or a list (the enum entries' iterator). */
public final class v0 implements Iterator<Object> {
    private final List<?> list;
    private int index;

    public v0(Object[] items) {
        this.list = Arrays.asList(items);
    }

    public v0(List<?> list, byte kind) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (index >= list.size()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }
}
