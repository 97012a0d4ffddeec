package unnamed;

/** The benchmark's name for the try-with-resources close step (see CloseUtils). */
public final class CloseUtil {
    private CloseUtil() {
    }

    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        CloseUtils.closeWithCause(closeable, cause);
    }
}
