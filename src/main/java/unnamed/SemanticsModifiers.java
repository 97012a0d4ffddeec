package unnamed;

/** Modifier.semantics under the holder name the export screen uses (see SemanticsElement). */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    /** The properties block writes into the box's semantics; mergeDescendants merges its children's. */
    public static ModifierChain semantics(UiModifier modifier, boolean mergeDescendants, ArgAction properties) {
        return modifier.then(new SemanticsElement(mergeDescendants, properties));
    }
}
