package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Map builders. */
public final class h52 {
    private h52() {
    }

    /** The value under key; throws when the map has no such key (Kotlin's getValue). */
    public static Object j(Object key, Map map) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new java.util.NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }

    /** A new mutable map of the pairs in order (Kotlin's mutableMapOf). */
    public static LinkedHashMap k(kk2[] pairs) {
        LinkedHashMap map = new LinkedHashMap(Math.max(16, pairs.length * 2));
        for (kk2 pair : pairs) {
            map.put(pair.T, pair.U);
        }
        return map;
    }

    /** A map of the pairs in order; a later pair replaces an earlier one with the same key. */
    public static Map m(kk2[] pairs) {
        LinkedHashMap map = new LinkedHashMap(pairs.length * 2);
        for (kk2 pair : pairs) {
            map.put(pair.T, pair.U);
        }
        return map;
    }
}
