/*
 * Appends a BorderElement after the given modifier's elements; the width stays in dp until
 * drawing.
 */
package unnamed;

/** Modifier.border(width, color, shape). */
public final class Borders {
    private Borders() {
    }

    public static ModifierChain border(UiModifier modifier, float widthDp, long color, UiShape shape) {
        return modifier.then(new BorderElement(widthDp, color, shape));
    }
}
