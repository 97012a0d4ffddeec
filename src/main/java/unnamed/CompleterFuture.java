package unnamed;

/** A future finished through its completer; the completer is dropped once it is no longer needed. */
public abstract class CompleterFuture {
    public FutureCompleter completer;

    protected CompleterFuture(FutureCompleter completer) {
        this.completer = completer;
    }
}
