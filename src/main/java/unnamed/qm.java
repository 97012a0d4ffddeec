package unnamed;

/**
 * A waiter a frame callback registry keeps (ContinuationHolder), under its minified name: reset
 * lets go of what it holds, fail hands the waiter an error.
 */
public abstract class qm {
    public abstract void reset();

    public abstract void fail(Throwable t);
}
