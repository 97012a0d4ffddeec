package unnamed;

/** Modifier factories under the names some screens use. */
public final class ModifierFactory {
    public static final ModifierRoot root = EmptyModifier.INSTANCE;

    private ModifierFactory() {
    }

    public static ModifierChain fillMaxWidth(UiModifier modifier) {
        return Sizing.fillMaxWidth(modifier, 1f);
    }

    public static ModifierChain height(UiModifier modifier, float heightDp) {
        return Sizing.height(modifier, heightDp);
    }
}
