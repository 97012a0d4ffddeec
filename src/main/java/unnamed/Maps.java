package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Map factories (Kotlin's mapOf over pairs); the map keeps the pairs' order. */
public final class Maps {
    private Maps() {
    }

    /** Pairs may be kk2 (KeyValue) or unnamed.Pair. */
    public static Map of(Object[] pairs) {
        LinkedHashMap map = new LinkedHashMap(Math.max(16, pairs.length * 4 / 3 + 1));
        for (Object pair : pairs) {
            if (pair instanceof kk2) {
                map.put(((kk2) pair).T, ((kk2) pair).U);
            } else {
                map.put(((Pair) pair).first, ((Pair) pair).second);
            }
        }
        return map;
    }

    /** An initial capacity holding expectedSize entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /** Puts each pair into map in order; later pairs replace earlier ones with the same key. */
    public static void putPairs(Map map, kk2[] pairs) {
        for (kk2 pair : pairs) {
            map.put(pair.T, pair.U);
        }
    }
}
