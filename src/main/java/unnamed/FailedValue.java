package unnamed;

/** An observable's value that stands for a failure (CameraX's error wrapper): the error it failed with. */
public final class FailedValue {
    public final Throwable error;

    public FailedValue(Throwable error) {
        this.error = error;
    }
}
