package unnamed;

import java.util.Collections;
import java.util.List;

/** Small list factories (Kotlin's listOf forms). */
public final class Lists {
    public static final List EMPTY = EmptyList.INSTANCE;

    private Lists() {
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
