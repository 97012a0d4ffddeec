/*
 * Groups values under keys in a hash map: put fetches or creates the key's collection, adds the
 * value and counts it in totalSize, so size answers without walking the map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** A multimap over a MultimapField; keys is its key view, made on first use. */
public abstract class MultimapBase {
    public final MultimapField multimap = new MultimapField();
    public KeysField keys;
    public int totalSize;

    protected Collection<Object> createCollection() {
        return new ArrayList<>(3);
    }

    public boolean put(Object key, Object value) {
        Collection<Object> values = multimap.get(key);
        if (values == null) {
            values = createCollection();
            multimap.put(key, values);
        }
        // A value is counted only when add reports a change, so a collection that rejects
        // duplicates keeps the count matching what is stored.
        if (values.add(value)) {
            totalSize++;
            return true;
        }
        return false;
    }

    public int size() {
        return totalSize;
    }
}
