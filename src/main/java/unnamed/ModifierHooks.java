package unnamed;

import kotlin.jvm.functions.Function1;

/** Modifier.onSizeChanged(onSize) under the holder name the scan-flash ring calls: onSize gets the laid-out size packed in a Long (width high). */
public final class ModifierHooks {
    private ModifierHooks() {
    }

    public static ModifierChain attach(UiModifier modifier, Function1 onSize) {
        return modifier.then(new SizeChangedElement(onSize));
    }
}
