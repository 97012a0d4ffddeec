package unnamed;

/** String building the vibration page inlines. */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /** The error a failed state check throws, with message. */
    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }
}
