/*
 * Static throw helpers, one per failure kind: empty collections and count overflow have fixed
 * messages, the rest wrap the caller's message. Each method throws on every call, so code after a
 * call never runs.
 */
package unnamed;

/** Throw helpers: each throws and never returns normally. */
public final class Errors {
    private Errors() {
    }

    /**
     * throwEmpty and emptyCollection throw the same exception with the same message.
     */
    public static void throwEmpty() {
        throw new java.util.NoSuchElementException("Collection is empty.");
    }

    public static void emptyCollection() {
        throw new java.util.NoSuchElementException("Collection is empty.");
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void nullValue(String message) {
        throw new NullPointerException(message);
    }

    /**
     * Kotlin's exception for a when that matched no branch.
     */
    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
