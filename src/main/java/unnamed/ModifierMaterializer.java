package unnamed;

/**
 * Composer.materialize: the modifier a layout sets on its node. Elements made by composable
 * modifier factories are already complete here, so the chain is set as it is.
 */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static ModifierChain materialize(Composer composer, UiModifier modifier) {
        return (ModifierChain) modifier;
    }
}
