package unnamed;

import kotlin.jvm.functions.Function1;

/** Modifier helpers under the holder name the camera preview uses. */
public final class ModifierUtils {
    private ModifierUtils() {
    }

    /** modifier.onSizeChanged(onSize): onSize gets the laid-out size (an IntSize packed in a Long) when it changes. */
    public static ModifierChain then(ModifierChain modifier, Function1 onSize) {
        return modifier.then(new SizeChangedElement(onSize));
    }
}
