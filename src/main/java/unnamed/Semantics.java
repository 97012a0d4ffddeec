package unnamed;

/** Modifier.semantics under the holder name LayoutUtils calls (see SemanticsModifiers). */
public final class Semantics {
    private Semantics() {
    }

    public static ModifierChain semantics(UiModifier modifier, boolean mergeDescendants, UnaryFunction properties) {
        return SemanticsModifiers.semantics(modifier, mergeDescendants, (kotlin.jvm.functions.Function1) properties);
    }
}
