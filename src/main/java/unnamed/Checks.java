package unnamed;

/** State checks that fail with the caller's message. */
public final class Checks {
    private Checks() {
    }

    /** Fails with IllegalStateException; callers reach it only once their condition failed. */
    public static void check(String message) {
        throw new IllegalStateException(message);
    }
}
