package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** Kotlin collection helpers: indices, collectionSizeOrDefault, listOf(one). */
public final class Iterables {
    private Iterables() {
    }

    /** 0 until the list's size. */
    public static IntRange indices(Collection items) {
        return new IntRange(0, items.size() - 1);
    }

    /** The size of a collection, else fallback. */
    public static int sizeOrDefault(Iterable items, int fallback) {
        return items instanceof Collection ? ((Collection) items).size() : fallback;
    }

    public static List singletonListOf(Object item) {
        return Collections.singletonList(item);
    }
}
