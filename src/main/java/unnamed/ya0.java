package unnamed;

/** A job's final state when it failed or was cancelled (CompletedExceptionally): a the cause, b whether it was handled. */
public class ya0 {
    public final Throwable a;
    public volatile boolean b;

    public ya0(Throwable cause, boolean handled) {
        this.a = cause;
        this.b = handled;
    }

    @Override
    public String toString() {
        return "CompletedExceptionally[" + a + "]";
    }
}
