/*
 * A flow collector whose emit always fails by throwing the very throwable given to the
 * constructor, so every emission ends with that same object.
 */
package unnamed;

public final class ThrowingAction implements kotlinx.coroutines.flow.FlowCollector {
    public final Throwable cause;

    public ThrowingAction(Throwable th) {
        this.cause = th;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        try {
            throw this.cause;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the stored throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
