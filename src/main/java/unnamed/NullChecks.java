package unnamed;

/** The null checks of generated value classes. */
public final class NullChecks {
    private NullChecks() {
    }

    /** A required value was null: NullPointerException with the message. */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
