package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Collection helpers (Kotlin's plus and toLongArray).
 */
public abstract class Arrays2 {
    /** A new list: first's elements, then second's. */
    public static List plus(Collection first, Iterable second) {
        ArrayList result = new ArrayList(first);
        for (Object item : second) {
            result.add(item);
        }
        return result;
    }

    /** A new ArrayList holding items' elements (Kotlin's toMutableList). */
    public static ArrayList mutableCopy(Collection items) {
        return new ArrayList(items);
    }

    /** A new list of items' elements in iteration order (Kotlin's toList). */
    public static List toList(Iterable items) {
        ArrayList result = new ArrayList();
        for (Object item : items) {
            result.add(item);
        }
        return result;
    }

    /** The first count elements of list, or all of them when it is shorter. */
    public static List take(List list, int count) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
        }
        return new ArrayList(list.subList(0, Math.min(count, list.size())));
    }

    /** The first element of list, or null when it is null or empty. */
    public static Object firstOrNull(List list) {
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /** The Long values of list as a long array. */
    public static long[] toPrimitiveArray(List list) {
        long[] result = new long[list.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = ((Number) list.get(i)).longValue();
        }
        return result;
    }
}
