package unnamed;

import kotlin.jvm.functions.Function1;

/** Modifier.semantics under its minified holder; the block gets the property map to write. */
public final class ra3 {
    /** The last identifier handed to a semantics node (lastIdentifier). */
    public static final java.util.concurrent.atomic.AtomicInteger a = new java.util.concurrent.atomic.AtomicInteger(0);

    private ra3() {
    }

    public static ModifierChain a(UiModifier modifier, boolean mergeDescendants, Function1 properties) {
        return modifier.then(new SemanticsElement(mergeDescendants, properties));
    }
}
