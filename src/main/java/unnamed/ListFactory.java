/*
 * Builds read-only lists for listOf-style calls and raises the index overflow error.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * List builders (Kotlin's listOf).
 */
public abstract class ListFactory {
    public static List listOfOne(Object element) {
        return Collections.singletonList(element);
    }

    public static List listOfAll(Object[] elements) {
        // An empty array gives the shared empty list; otherwise the array is wrapped rather than
        // copied, so later writes to it show through.
        return elements.length == 0 ? Collections.emptyList() : Collections.unmodifiableList(Arrays.asList(elements));
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
