package unnamed;

public final class ThrowingAction implements ValueCollector {
    public final Throwable cause;

    public ThrowingAction(Throwable th) {
        this.cause = th;
    }

    @Override
    public final Object execute(Object obj, ContinuationRef continuation) {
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
