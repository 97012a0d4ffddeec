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

    /** The Long values of list as a long array. */
    public static long[] toPrimitiveArray(List list) {
        long[] result = new long[list.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = ((Number) list.get(i)).longValue();
        }
        return result;
    }
}
