package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/** Modifier.pointerInput(key, handler) under the holder name LayoutUtils calls. */
public final class PointerInputs {
    private PointerInputs() {
    }

    public static ModifierChain pointerInput(UiModifier modifier, Object key, PointerInputEventHandler handler) {
        return modifier.then(new oo3(key, null, handler, 2));
    }
}
