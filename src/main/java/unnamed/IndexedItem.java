/*
 * Pairs a value with its position in a list; two items are equal only when both the index and the
 * value match (null matches null), and hashCode combines the same two parts.
 */
package unnamed;

/** An element with its position (Kotlin's IndexedValue). */
public final class IndexedItem {
    public final int index;
    public final Object value;

    public IndexedItem(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof IndexedItem)) {
            return false;
        }
        IndexedItem other = (IndexedItem) o;
        return index == other.index && java.util.Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        // Example: index 2 with a null value hashes to 62, and index 0 with a null value hashes to
        // 0.
        return index * 31 + (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return "IndexedValue(index=" + index + ", value=" + value + ")";
    }
}
