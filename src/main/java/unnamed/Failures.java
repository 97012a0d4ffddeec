package unnamed;

/** Throw helpers of the copied library code; unexpected builds the error for the caller to throw. */
public final class Failures {
    private Failures() {
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void badArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void outOfRange(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static IllegalStateException unexpected(Object value) {
        return new IllegalStateException("Unexpected value: " + value);
    }
}
