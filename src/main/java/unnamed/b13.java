package unnamed;

/** Closing helpers for values that are neither AutoCloseable nor an ExecutorService. */
public final class b13 {
    private b13() {
    }

    /** Such a value cannot be closed. */
    public static void a() {
        throw new IllegalStateException("the value is neither AutoCloseable nor an ExecutorService");
    }
}
