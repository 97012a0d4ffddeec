/*
 * Appends a ClipElement for shape to the modifier chain.
 */
package unnamed;

/** Modifier.clip(shape). */
public final class Clipping {
    private Clipping() {
    }

    public static ModifierChain clip(UiModifier modifier, UiShape shape) {
        return modifier.then(new ClipElement(shape));
    }
}
