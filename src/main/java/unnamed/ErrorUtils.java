package unnamed;

/**
 * Kotlin's error(message): throws IllegalStateException.
 */
public abstract class ErrorUtils {
    public static Void error(String message) {
        throw new IllegalStateException(message);
    }

    /** The same, under the name the decompiled Kotlin bodies use. */
    public static Void fail(String message) {
        throw new IllegalStateException(message);
    }
}
