package unnamed;

/** A value that may not be null was null. */
public final class NullResultException extends NullPointerException {
    public NullResultException() {
    }

    public NullResultException(String message) {
        super(message);
    }
}
