package unnamed;

/** Failure helpers: each throws the exception the check it stands for throws. */
public final class Preconditions {
    /**
     * An instance is the arrangement alignment lambda some screens build under this name (kind 1 at
     * the start, 2 centered, as AlignmentSelector).
     */
    public final byte kind;

    public Preconditions(byte kind) {
        this.kind = kind;
    }

    /** Throws the exception of a failed raw result (see sl5); a plain value passes. */
    public static void throwOnFailure(Object result) {
        sl5.d(result);
    }

    /** throwOnFailure under the name the merged suspend lambdas use (ContinuationStep). */
    public static void check(Object result) {
        sl5.d(result);
    }

    /** A failed check(...) or error(...): IllegalStateException with the message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed require(...): IllegalArgumentException with the message. */
    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed argument check: IllegalArgumentException with the message. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed check(...) or error(...) under the name the preferences codec uses. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** An exhaustive when(...) met a value none of its branches covers. */
    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** A when(...) met a value it has no branch for. */
    public static void unreachable() {
        throw new IllegalStateException("no branch for this value");
    }
}
