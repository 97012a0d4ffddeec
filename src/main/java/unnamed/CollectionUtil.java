package unnamed;

/** Kotlin's first() under the benchmark's name (see CollectionUtils). */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    /** The first item; NoSuchElementException when there is none. */
    public static Object first(Iterable items) {
        return CollectionUtils.first(items);
    }
}
