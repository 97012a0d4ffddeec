/*
 * Appends values, doubling the array when it is full. get checks the index against size, not
 * capacity.
 */
package unnamed;

import java.util.Arrays;

/** An array of values that doubles its capacity when full. */
public final class GrowableStore {
    public Object[] values;
    public int size;

    public GrowableStore(int capacity) {
        // Capacity is at least 1, so doubling never stays at 0: a requested 0 becomes 1, then 2,
        // then 4.
        this.values = new Object[Math.max(1, capacity)];
    }

    public void add(Object value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 2);
        }
        values[size++] = value;
    }

    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return values[index];
    }
}
