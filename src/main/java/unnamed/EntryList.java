package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** The read-only list of an enum's constants in declaration order (Kotlin's enum entries). */
public final class EntryList extends AbstractList implements RandomAccess {
    private final Object[] entries;

    public EntryList(Object[] entries) {
        this.entries = entries.clone();
    }

    @Override
    public Object get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
