package unnamed;

/** Argument checks. */
public final class Conditions {
    private Conditions() {
    }

    /** Throws IllegalArgumentException with the message when the condition does not hold. */
    public static void require(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
