/*
 * Static helpers for equality, int comparison and null checks; equal and b both hand their work to
 * areEqual.
 */
package unnamed;

/** Kotlin's intrinsics for objects: equality, int comparison and null checks. */
public final class Objects2 {
    private Objects2() {
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal; a null first argument against a non-null second gives false without
        // calling equals.
        return first == null ? second == null : first.equals(second);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean b(Object first, Object second) {
        return areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    public static void checkNotNull(Object value) {
        // Throws a NullPointerException that carries no message.
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
