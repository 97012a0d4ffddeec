package unnamed;

/**
 * Kotlin's error(message): throws IllegalStateException.
 */
public abstract class ErrorUtils {
    public static Void error(String message) {
        throw new IllegalStateException(message);
    }
}
