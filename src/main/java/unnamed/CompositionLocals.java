package unnamed;

import kotlin.jvm.functions.Function1;

/** A Box under the holder name some composables use: content stacked at the top start of a node. */
public final class CompositionLocals {
    /** The locals a UI node takes its density, layout direction and view configuration from. */
    public static final LocalKey DENSITY = HostLocals.DENSITY;
    public static final LocalKey LAYOUT_DIRECTION = HostLocals.LAYOUT_DIRECTION;
    public static final LocalKey VIEW_CONFIGURATION = HostLocals.VIEW_CONFIGURATION;
    /** The URI handler the scan screen opens card pages with (an ExternalLinkOpener). */
    public static final LocalKey URI_HANDLER = HostLocals.LINK_OPENER;

    private CompositionLocals() {
    }

    /**
     * Emits a box node with modifier (transform, when given, rewrites the modifier first) and
     * composes content in it. changed is the caller's flag word; content's flags are its slot 2.
     */
    public static void provide(ModifierChain modifier, Function1 transform, ComposableLambda content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1323940314);
        ModifierChain chain = transform == null ? modifier : (ModifierChain) transform.invoke(modifier);
        LayoutMeasurePolicy policy = Effects.measurePolicy(AlignmentDefaults.DEFAULT, false);
        int hash = Long.hashCode(composer.compoundKeyHash);
        LocalValueMap locals = composer.currentCompositionLocalMap();
        ModifierChain materialized = QualifiersHelper.materialize(composer, chain);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ActiveNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(ComposeKeys.SET_MEASURE_POLICY, composer, policy);
        NodeUpdater.set(ComposeKeys.SET_LOCAL_MAP, composer, locals);
        NodeUpdater.set(ComposeKeys.SET_COMPOSITE_KEY, composer, Integer.valueOf(hash));
        NodeUpdater.set(ComposeKeys.SET_MODIFIER, composer, materialized);
        content.invoke(composer, Integer.valueOf((changed >> 6) & 14));
        composer.endNode();
        composer.endReplaceGroup();
    }
}
