/*
 * Two nulls are equal and null against non-null is unequal; otherwise equals decides. b and equal
 * agree.
 */
package unnamed;

/** Null-safe equality. */
public final class ep1 {
    private ep1() {
    }

    public static boolean b(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean equal(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
