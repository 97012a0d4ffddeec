package unnamed;

/** Throws for the copied library code (Kotlin's error() and its kin); callers never continue. */
public final class Fail {
    private Fail() {
    }

    /** Kotlin's error(message): IllegalStateException. */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    /** A state that cannot be (Compose's throwIllegalStateException): IllegalStateException. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** An operation the platform does not support: UnsupportedOperationException. */
    public static void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    /** A failure caused by another exception, kept as the cause. */
    public static void errorWithCause(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
