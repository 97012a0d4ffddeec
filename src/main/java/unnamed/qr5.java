package unnamed;

/** Composer.materialize under the name its callers use (see ModifierMaterializer). */
public final class qr5 {
    private qr5() {
    }

    public static ModifierChain e(Composer composer, UiModifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    /**
     * Composer.materialize over composed elements: each uc0 is replaced by the modifier its
     * factory makes for this composer (the fold LambdaDispatcher kind 9 also does); a chain
     * without any is returned as it is.
     */
    public static ModifierChain d(Composer composer, z72 modifier) {
        if (modifier.all((kotlin.jvm.functions.Function1<Object, Boolean>) element -> !(element instanceof uc0))) {
            return (ModifierChain) modifier;
        }
        composer.startReplaceGroup(1219399079);
        Object materialized = modifier.fold((kotlin.jvm.functions.Function2<Object, Object, Object>) (merged, element) -> {
            UiModifier next = (UiModifier) element;
            if (next instanceof uc0) {
                ga1 factory = ((uc0) next).b;
                wy3.c(3, factory);
                next = d(composer, (z72) factory.c(w72.b, composer, 0));
            }
            return ((UiModifier) merged).d(next);
        }, w72.b);
        composer.endReplaceGroup();
        return (ModifierChain) materialized;
    }
}
