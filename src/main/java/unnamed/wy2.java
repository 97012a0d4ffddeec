package unnamed;

/** Result.Failure under its minified name: the Throwable a runCatching block ended with. */
public final class wy2 {
    public final Throwable a;

    public wy2(Throwable exception) {
        this.a = exception;
    }
}
