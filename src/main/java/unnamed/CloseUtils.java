package unnamed;

/** Closing a resource after a failure without losing that failure. */
public final class CloseUtils {
    private CloseUtils() {
    }

    /**
     * Closes closeable. With cause null a close failure propagates; otherwise it is added to cause
     * as suppressed, so the original failure stays the one that is thrown.
     */
    public static void closeWithCause(AutoCloseable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        closeWithCause(closeable, cause);
    }
}
