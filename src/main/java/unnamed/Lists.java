package unnamed;

import java.util.Collections;
import java.util.List;

/** Small list factories (Kotlin's listOf forms). */
public final class Lists {
    public static final List EMPTY = EmptyList.INSTANCE;

    private Lists() {
    }

    /**
     * The entries filed under key in a list of Pair(key, entries): the entries (an ArrayList) of
     * the first pair whose first equals key, null when none is.
     */
    public static java.util.ArrayList lookupAll(List list, Object key) {
        for (Object element : list) {
            Pair pair = (Pair) element;
            if (java.util.Objects.equals(pair.first, key)) {
                return new java.util.ArrayList((List) pair.second);
            }
        }
        return null;
    }

    public static List singletonListOf(Object element) {
        return Collections.singletonList(element);
    }

    public static List ofSingle(Object element) {
        return Collections.singletonList(element);
    }

    /** listOf(elements...): a fixed-size list over a copy of the array. */
    public static List of(Object[] elements) {
        return elements.length == 0 ? EMPTY : java.util.Arrays.asList(elements.clone());
    }
}
