package unnamed;

/** Something that releases what it holds; closeFinally is the try-with-resources close step. */
public interface Disposable {
    /** Releases what this holds. */
    void dispose();

    /** Closes resource; when cause is set, a failure to close is added to it as suppressed. */
    static void closeFinally(AutoCloseable resource, Throwable cause) {
        CloseUtils.closeWithCause(resource, cause);
    }
}
