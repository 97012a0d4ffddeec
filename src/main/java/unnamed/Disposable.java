package unnamed;

/** Something that releases what it holds; closeFinally is the try-with-resources close step. */
public interface Disposable {
    /** Releases what this holds. */
    void dispose();

    /**
     * Starts what this wraps before its owner adds to it: a draw scope draws its content here.
     * Something that wraps nothing has nothing to start.
     */
    default void begin() {
    }

    /** Closes resource; when cause is set, a failure to close is added to it as suppressed. */
    static void closeFinally(AutoCloseable resource, Throwable cause) {
        CloseUtils.closeWithCause(resource, cause);
    }
}
