/*
 * Read-only list view of an ArrayBackedMap's entries that builds a new immutable key-value entry
 * on each get from the map's interleaved array.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class EntryListView extends ub4 {
   public final ArrayBackedMap source;

   public EntryListView(ArrayBackedMap source) {
      super((byte) 0);
      this.source = source;
   }

   @Override
   public final Object get(int index) {
      ArrayBackedMap map = this.source;
      // Bounds come from map.size, not the array length; for size 3, index 3 throws
      // IndexOutOfBoundsException and index 2 reads slots 4 and 5.
      com.google.common.base.Preconditions.checkElementIndex(index, map.size);
      // Keys and values are stored interleaved: key at 2 * index, value right after it
      Object[] keysAndValues = map.alternatingKeysAndValues;
      int keyIndex = index + index;
      Object key = keysAndValues[keyIndex];
      Objects.requireNonNull(key);
      Object value = keysAndValues[keyIndex + 1];
      Objects.requireNonNull(value);
      return new AbstractMap.SimpleImmutableEntry<>(key, value);
   }

   @Override
   public final int size() {
      return this.source.size;
   }
}
