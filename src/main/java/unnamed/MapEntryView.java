/*
 * A live entry view over one slot of an ArrayMap that reads and writes the map's keys and values
 * arrays at a fixed index. It records the map's modCount when it is created. It checks that count
 * on every key, value and set access and throws ConcurrentModificationException once the two
 * differ.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class MapEntryView implements Map.Entry, MutableEntry {
    public final ArrayMap map;
    public final int index;
    public final int expectedModCount;

    public MapEntryView(ArrayMap map, int index) {
        this.map = map;
        this.index = index;
        this.expectedModCount = map.modCount;
    }

    public final void checkModCount() {
        if (map.modCount != expectedModCount) {
            throw new ConcurrentModificationException(
                    "The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Map.Entry) {
            Map.Entry e = (Map.Entry) other;
            return Floats.equal(e.getKey(), getKey())
                    && Floats.equal(e.getValue(), getValue());
        }
        return false;
    }

    @Override
    public final Object getKey() {
        checkModCount();
        return map.keys[index];
    }

    @Override
    public final Object getValue() {
        checkModCount();
        Object[] values = map.values;
        values.getClass();
        return values[index];
    }

    /**
     * Combines the key hash and value hash with XOR, counting null as 0; for example, hashes 6 and
     * 3 give 5.
     */
    @Override
    public final int hashCode() {
        Object key = getKey();
        int keyHash = key != null ? key.hashCode() : 0;
        Object value = getValue();
        int valueHash = value != null ? value.hashCode() : 0;
        return keyHash ^ valueHash;
    }

    @Override
    public final Object setValue(Object newValue) {
        checkModCount();
        // Mutability guard
        map.checkMutable();

        // Ensure values array is allocated
        Object[] values = map.values;
        // The values array may not exist yet; it is created with the keys array's length, so the
        // same index is valid in both.
        if (values == null) {
            int capacity = map.keys.length;
            if (capacity < 0) {
                Preconditions.fail("capacity must be non-negative.");
                return null;
            }
            values = new Object[capacity];
            map.values = values;
        }

        Object oldValue = values[index];
        values[index] = newValue;
        return oldValue;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
