/*
 * Builds packed Constraints longs by passing the four bounds straight to Constraints.of, which
 * orders and packs them.
 */
package unnamed;

/** Makes Constraints (Compose's Constraints.Companion). */
public final class ConstraintsFactory {
    private ConstraintsFactory() {
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Constraints.of(minWidth, maxWidth, minHeight, maxHeight);
    }
}
