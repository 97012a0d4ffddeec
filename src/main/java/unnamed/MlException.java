package unnamed;

/** A failed on-device ML task. */
public class MlException extends Exception {
    public MlException(String message) {
        super(message);
    }

    public MlException(String message, Throwable cause) {
        super(message, cause);
    }
}
