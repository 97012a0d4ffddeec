package unnamed;

/** State checks that fail with the caller's message. */
public final class Checks {
    private Checks() {
    }

    /** Fails with IllegalStateException; callers reach it only once their condition failed. */
    public static void check(String message) {
        throw new IllegalStateException(message);
    }

    /** Fails with IllegalStateException (Kotlin's error()). */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    /** Fails with IllegalArgumentException carrying message unless condition holds. */
    public static void require(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Fails with IllegalArgumentException; callers reach it only once their requirement failed (IndexRange). */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Fails with IllegalArgumentException: the argument is of a kind the caller does not handle. */
    public static void unsupported(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Whether a and b are equal, two nulls included (Kotlin's ==). */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
