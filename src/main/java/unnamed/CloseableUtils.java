package unnamed;

/** Closing a resource after a failure (see CloseUtils). */
public final class CloseableUtils {
    private CloseableUtils() {
    }

    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        CloseUtils.closeWithCause(closeable, cause);
    }
}
