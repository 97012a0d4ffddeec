package unnamed;

/** Composer.materialize under the name its callers use (see ModifierMaterializer). */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static ModifierChain materialize(Composer composer, UiModifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
