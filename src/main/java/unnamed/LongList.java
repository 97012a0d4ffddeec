/*
 * Holds a growable long array with a separate count of used entries for ArrayBuilder.
 * ensureCapacity grows storage, and toArray returns a trimmed copy.
 */
package unnamed;

import java.util.Arrays;

public final class LongList extends ArrayBuilder {
    public long[] values;
    /**
     * Count of used entries; slots past it are spare capacity.
     */
    public int size;

    @Override
    public final Object toArray() {
        // Copies only the used prefix, so spare capacity is not returned.
        return Arrays.copyOf(this.values, size());
    }

    @Override
    public final void ensureCapacity(int v) {
        long[] values = this.values;
        // Example: capacity 4 and request 5 grow to 8, while request 20 grows to exactly 20.
        if (values.length < v) {
            // grow to at least double the current capacity
            int doubled = values.length * 2;
            this.values = Arrays.copyOf(values, v < doubled ? doubled : v);
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
