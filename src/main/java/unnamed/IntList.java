/*
 * Stores ints in an array that starts with four slots and doubles when full; size counts the used
 * slots, and get and contains look only below it.
 */
package unnamed;

import java.util.Arrays;

/** A growable list of ints (the lazy list's sticky-header item indexes). */
public final class IntList {
    private int[] content = new int[4];
    public int size;

    public void add(int value) {
        if (size == content.length) {
            // The array grows 4, 8, 16, and so on; size is never 0 here, so the doubling always
            // makes room.
            content = Arrays.copyOf(content, size * 2);
        }
        content[size++] = value;
    }

    public int get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " out of bounds for length " + size);
        }
        return content[index];
    }

    public boolean contains(int value) {
        for (int i = 0; i < size; i++) {
            if (content[i] == value) {
                return true;
            }
        }
        return false;
    }
}
