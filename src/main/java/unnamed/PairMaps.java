package unnamed;

import java.util.Map;

/** Maps under the name the Kotlin export code uses. */
public final class PairMaps {
    private PairMaps() {
    }

    public static Map mapOfPairs(Object[] pairs) {
        return Maps.of(pairs);
    }
}
