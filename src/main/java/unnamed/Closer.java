package unnamed;

/** Closes a resource after a block (Kotlin's use/closeFinally): a close failure joins the block's own. */
public final class Closer {
    private Closer() {
    }

    public static void closeWith(AutoCloseable resource, Throwable cause) {
        CloseUtils.closeWithCause(resource, cause);
    }
}
