/*
 * Adds pointer input to a modifier: a appends an oo3 element, built from the key and handler, to
 * the chain.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/** Modifier.pointerInput under its minified holder. */
public final class po3 {
    public static final lo2 a = new lo2();

    private po3() {
    }

    /** pointerInput(key, handler). */
    public static ModifierChain a(UiModifier modifier, Object key, PointerInputEventHandler handler) {
        return modifier.then(new oo3(key, null, handler, 4));
    }
}
