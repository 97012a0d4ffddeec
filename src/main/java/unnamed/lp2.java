package unnamed;

/** The runtime's precondition failures under their minified holder. */
public final class lp2 {
    private lp2() {
    }

    /** A runtime rule was broken: an IllegalStateException with the message. */
    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
