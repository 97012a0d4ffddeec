package unnamed;

import java.util.NoSuchElementException;

/** Kotlin's collection failures under their minified holder: b throws for a missing element. */
public final class t81 {
    private t81() {
    }

    /** An iterator past its end, or the max/min of an empty collection. */
    public static void b() {
        throw new NoSuchElementException();
    }

    /** An element of a kind the walk has no operation for: fails rather than give a result. */
    public static void q() {
        throw new IllegalArgumentException("element of an unsupported kind");
    }
}
