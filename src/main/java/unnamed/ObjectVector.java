/*
 * Keeps its items in the first size slots of content, doubling the array when it is full.
 */
package unnamed;

/** A growable array (Compose's MutableVector): content holds size items. */
public final class ObjectVector {
    public Object[] content = new Object[16];
    public int size;

    public void add(Object item) {
        if (size == content.length) {
            // Runs only when every slot is taken, so 16 slots grow to 32, then to 64.
            content = java.util.Arrays.copyOf(content, size * 2);
        }
        content[size++] = item;
    }

    public boolean remove(Object item) {
        for (int i = 0; i < size; i++) {
            // Matches by identity, not equals, and removes only the first match.
            if (content[i] == item) {
                System.arraycopy(content, i + 1, content, i, size - i - 1);
                // Clears the freed last slot so the array keeps no reference past size.
                content[--size] = null;
                return true;
            }
        }
        return false;
    }
}
