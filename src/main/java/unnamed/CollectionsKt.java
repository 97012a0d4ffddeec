package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/** Kotlin collection functions as the copied code calls them. */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    /** A new list of the items sorted by comparator (stable). */
    public static List sortedWith(Iterable items, Comparator comparator) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        list.sort(comparator);
        return list;
    }

    /** The collection's size, or the fallback when items is not a Collection. */
    public static int collectionSizeOrDefault(Iterable items, int fallback) {
        return items instanceof Collection ? ((Collection) items).size() : fallback;
    }
}
