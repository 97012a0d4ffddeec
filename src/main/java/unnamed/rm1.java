package unnamed;

/** Precondition failures under their minified holder. */
public final class rm1 {
    private rm1() {
    }

    /** A broken requirement: throws IllegalArgumentException with the message. */
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
