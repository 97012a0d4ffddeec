package unnamed;

/** Fails a call made in the wrong state. */
public final class StateChecks {
    private StateChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A branch that the state rules make impossible was reached. */
    public static void unreachable() {
        throw new IllegalStateException("Unreachable");
    }
}
