package unnamed;

/**
 * Kotlin's intrinsic failure helpers under their renamed class: the throws behind a `when` that
 * matched no branch and behind require(...) checks.
 */
public class zy0 {
    /** As an arrangement's alignment (see AlignmentLambda): 1 start, otherwise centered. */
    public final byte kind;

    public zy0() {
        this.kind = 0;
    }

    public zy0(byte kind) {
        this.kind = kind;
    }

    /** A `when` over an enum met a constant it has no branch for. */
    public static void m() {
        throw new IllegalStateException("no branch matched the value");
    }

    /** require(...) failed for value: the message is the text followed by the value. */
    public static void g(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    /** A call typed Nothing (such as collecting a state flow, which never ends) returned. */
    public static void p() {
        throw new kotlin.KotlinNothingValueException();
    }

    /** require(...) failed with the given message. */
    public static void h(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A collection changed behind an iterator or entry view of it. */
    public static void e() {
        throw new java.util.ConcurrentModificationException();
    }

    /** error(message): an IllegalStateException with the message. */
    public static void o(String message) {
        throw new IllegalStateException(message);
    }
}
