/*
 * Attaches a background fill element to a modifier chain.
 */
package unnamed;

/** Modifier.background(color, shape). */
public final class Backgrounds {
    private Backgrounds() {
    }

    /**
     * The background is added after whatever the modifier already holds.
     */
    public static ModifierChain background(UiModifier modifier, long color, UiShape shape) {
        return modifier.then(new BackgroundElement(color, shape));
    }
}
