package unnamed;

/**
 * Guava's RegularImmutableMap, as far as its entry list (EntryListView) reads it: keys and values
 * interleaved in one array (key i at 2 * i, its value at 2 * i + 1) and the entry count.
 */
public final class ArrayBackedMap {
    public final Object[] alternatingKeysAndValues;
    public final int size;

    public ArrayBackedMap(Object[] alternatingKeysAndValues, int size) {
        this.alternatingKeysAndValues = alternatingKeysAndValues;
        this.size = size;
    }
}
