package unnamed;

/** Emits one layout node (what Layout() inlines): node group, policy, locals, key hash, modifier. */
public final class Layouts {
    private Layouts() {
    }

    /** Starts a layout node; the caller emits its children and then calls composer.endNode(). */
    public static void startLayout(Composer composer, LayoutMeasurePolicy policy, UiModifier modifier) {
        int hash = Long.hashCode(composer.compoundKeyHash);
        LocalMap locals = composer.currentLocalMap();
        ModifierChain materialized = ModifierMaterializer.materialize(composer, modifier);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeFactories.NODE_FACTORY);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(ComposeKeys.SET_MEASURE_POLICY, composer, policy);
        NodeUpdater.set(ComposeKeys.SET_LOCAL_MAP, composer, locals);
        NodeUpdater.set(ComposeKeys.SET_KEY_HASH, composer, hash);
        NodeUpdater.set(ComposeKeys.SET_MODIFIER, composer, materialized);
    }
}
