package unnamed;

/** Modifier.semantics under the holder name the export screen uses (see SemanticsElement). */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    /** The properties block writes into the box's semantics; mergeDescendants merges its children's. */
    public static ModifierChain semantics(UiModifier modifier, boolean mergeDescendants, ArgAction properties) {
        return modifier.then(new SemanticsElement(mergeDescendants, properties));
    }

    /** semantics with a properties block given as a plain Function1 (receives the property map). */
    public static ModifierChain semantics(UiModifier modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return modifier.then(new SemanticsElement(mergeDescendants, properties));
    }
}
