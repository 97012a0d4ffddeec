package unnamed;

import kotlin.jvm.functions.Function1;

/** Modifier.semantics under another minified holder: c adds the properties block to the box. */
public final class f25 {
    private f25() {
    }

    public static ModifierChain c(UiModifier modifier, Function1 properties) {
        return modifier.then(new SemanticsElement(false, properties));
    }
}
