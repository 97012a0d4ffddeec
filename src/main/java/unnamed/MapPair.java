/*
 * Holder that pairs a lookup map with an indexes map.
 */
package unnamed;

import java.util.Map;

public final class MapPair implements MapHolder {
   public final Map lookup;
   public final Map indexes;

   public MapPair(Map lookup, Map indexes) {
      this.lookup = lookup;
      this.indexes = indexes;
   }
}
