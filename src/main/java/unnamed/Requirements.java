package unnamed;

/** Kotlin require() failures. */
public final class Requirements {
    private Requirements() {
    }

    /** require(...) failed: throws with the message. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
