package unnamed;

/** Composer.materialize under the name its callers use (see ModifierMaterializer). */
public final class QualifiersHelper {
    private QualifiersHelper() {
    }

    public static ModifierChain materialize(Composer composer, UiModifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
