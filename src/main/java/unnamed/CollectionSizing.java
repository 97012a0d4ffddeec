package unnamed;

import java.util.Collection;

/** Sizing hints for new collections. */
public final class CollectionSizing {
    private CollectionSizing() {
    }

    /** The size of a collection, or the fallback for other iterables. */
    public static int sizeOrDefault(Iterable items, int fallback) {
        return items instanceof Collection ? ((Collection) items).size() : fallback;
    }
}
