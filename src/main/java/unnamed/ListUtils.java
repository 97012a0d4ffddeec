package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** List helpers. */
public final class ListUtils {
    private ListUtils() {
    }

    /** The size of a collection, else the given default (for sizing a list built from an iterable). */
    /** Sorts list in place by comparator (Kotlin's MutableList.sortWith). */
    public static void sortWith(java.util.List list, java.util.Comparator comparator) {
        if (list.size() > 1) {
            java.util.Collections.sort(list, comparator);
        }
    }

    /** Kotlin's collectionSizeOrDefault: a collection's size, else fallback. */
    public static int collectionSizeOrDefault(Iterable items, int fallback) {
        return sizeOrDefault(items, fallback);
    }

    /** The index of a list's last element (-1 when empty). */
    public static int lastIndex(java.util.List list) {
        return list.size() - 1;
    }

    public static int sizeOrDefault(Iterable items, int fallback) {
        return items instanceof java.util.Collection ? ((java.util.Collection) items).size() : fallback;
    }

    /** A read-only list of the given items, in order (an array argument gives its elements). */
    public static List listOf(Object... items) {
        if (items.length == 0) {
            return EmptyListHolder.INSTANCE;
        }
        return Collections.unmodifiableList(Arrays.asList(items));
    }
}
