/*
 * Adds one throwable as suppressed by another, skipping self-suppression.
 */
package unnamed;

/** Exception helpers (kotlin's addSuppressed). */
public final class ThrowableUtil {
    private ThrowableUtil() {
    }

    public static void addSuppressed(Throwable target, Throwable suppressed) {
        // Throwable.addSuppressed throws IllegalArgumentException when given itself.
        if (target != suppressed) {
            target.addSuppressed(suppressed);
        }
    }
}
