package unnamed;

import java.util.Collection;

/** Kotlin's collection helpers as the scan code calls them. */
public final class CollectionChecks {
    private CollectionChecks() {
    }

    /** The size of items when it is a collection, else defaultSize (a capacity guess). */
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }

    /** A count that overflowed int. */
    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }
}
