package unnamed;

/** Composer.materialize under the name its callers use (see ModifierMaterializer). */
public final class qr5 {
    private qr5() {
    }

    public static ModifierChain e(Composer composer, UiModifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
