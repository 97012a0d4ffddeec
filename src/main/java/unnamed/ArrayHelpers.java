package unnamed;

import java.util.Collection;
import java.util.Collections;

/** Array helpers (Kotlin's Array.toCollection). */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    /** Adds every element of array to destination in order and returns destination. */
    public static <T, C extends Collection<? super T>> C addAllTo(T[] array, C destination) {
        Collections.addAll(destination, array);
        return destination;
    }
}
