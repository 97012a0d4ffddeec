package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Read-only views of built collections.
 */
public abstract class Bits {
    /** A read-only copy of list. */
    public static List of(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }

    /** A read-only set holding just item. */
    public static <T> java.util.Set<T> singleton(T item) {
        return Collections.singleton(item);
    }
}
