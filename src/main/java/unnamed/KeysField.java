/*
 * A live view of a multimap's keys, backed by map. Size and membership are read straight from it.
 * Removing a key through the iterator also removes that key's values and lowers owner.totalSize by
 * their count, which keeps the owner's total in step with the map.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/** The keys of a multimap; removing a key removes its values. */
public final class KeysField extends AbstractSet<Object> {
    private final MultimapBase owner;
    private final MultimapField map;

    public KeysField(MultimapBase owner, MultimapField map) {
        this.owner = owner;
        this.map = map;
    }

    @Override
    public Iterator<Object> iterator() {
        // The iterator wraps the map's own key iterator, so removal goes through it and the
        // underlying map changes in place.
        Iterator<Object> keys = map.keySet().iterator();
        return new Iterator<Object>() {
            private Object current;

            @Override
            public boolean hasNext() {
                return keys.hasNext();
            }

            @Override
            public Object next() {
                current = keys.next();
                return current;
            }

            @Override
            public void remove() {
                // The value count is read before keys.remove, while map still holds current. For
                // example, if the key has 3 values and totalSize is 10, totalSize becomes 7.
                int removed = map.get(current).size();
                keys.remove();
                owner.totalSize -= removed;
            }
        };
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(Object key) {
        return map.containsKey(key);
    }
}
