package unnamed;

/** The failure branch of a result: the throwable a block ended with (Kotlin's Result.Failure). */
public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
