package unnamed;

/** A startup component could not be made; the cause says why. */
public final class InitializationException extends RuntimeException {
    public InitializationException(Throwable cause) {
        super(cause);
    }
}
