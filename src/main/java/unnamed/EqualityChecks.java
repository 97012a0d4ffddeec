/*
 * A static areEqual that returns whatever ep1.equal gives; the private constructor blocks
 * instances.
 */
package unnamed;

/** Null-safe equality. */
public final class EqualityChecks {
    private EqualityChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return ep1.equal(first, second);
    }
}
