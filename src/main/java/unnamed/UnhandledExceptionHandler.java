/*
 * Job whose parent is errorSink and whose childCancelled always returns false, so a failing child
 * does not cancel it.
 */
package unnamed;

public final class UnhandledExceptionHandler extends kotlinx.coroutines.JobImpl {
    @Override
    public final boolean childCancelled(Throwable th) {
        return false;
    }

    public UnhandledExceptionHandler(kotlinx.coroutines.Job errorSink) {
        super(errorSink);
    }
}
