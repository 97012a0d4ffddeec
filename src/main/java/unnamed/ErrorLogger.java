package unnamed;

/** Failure helpers: each throws the exception Kotlin's checks throw. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    /** A state that cannot be reached (throwIllegalStateException): IllegalStateException. */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    /** A value required to be there was null (checkNotNull): IllegalStateException. */
    public static void log(String message) {
        throw new IllegalStateException(message);
    }

    /** A require(...) that failed: IllegalArgumentException with the message. */
    public static void h(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A require(...) with a message that failed: IllegalArgumentException. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A check that failed with a message: IllegalArgumentException, as the callers' builders throw. */
    public static void error(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A problem worth a warning that does not stop the caller: logged, not thrown. */
    public static void warning(String message) {
        android.util.Log.w("jalrovex", message);
    }

    /** A check that failed without a message. */
    public static void fail() {
        throw new IllegalStateException("Check failed.");
    }

    /** A when(...) over an enum met a value it has no branch for. */
    public static void unexpectedCase() {
        throw new IllegalStateException("no branch for this value");
    }

    /** A when(...) over an enum's ordinal fell through (Kotlin's NoWhenBranchMatchedException). */
    public static void reportUnexpected() {
        throw new IllegalStateException("no branch for this value");
    }
}
