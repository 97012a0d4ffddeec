package unnamed;

/** Something that releases what it holds; closeFinally is the try-with-resources close step. */
public interface Disposable {
    /** Releases what this holds. */
    void dispose();

    /** Closes resource; when cause is set, a failure to close is added to it as suppressed. */
    static void closeFinally(AutoCloseable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        if (cause == null) {
            try {
                resource.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
