package unnamed;

/** Closes a resource after a block (Kotlin's use/closeFinally): a close failure joins the block's own. */
public final class Closer {
    private Closer() {
    }

    public static void closeWith(AutoCloseable resource, Throwable cause) {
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
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
