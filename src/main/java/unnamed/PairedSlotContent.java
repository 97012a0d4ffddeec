/*
 * Composable content lambda that lays out an optional start slot, an optional end slot and a body.
 * It emits a column-policy layout node and places the start and end content in their own
 * replaceable groups, each with its padding and a resolved style. It then emits a nested box node
 * holding the body. For each node, the composer's inserting flag decides whether a new node is
 * created or the existing one is reused. The startNode and endGroup calls must stay balanced. When
 * the composer reports nothing to do, the whole group is skipped.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class PairedSlotContent implements Function2 {

    public final Function2 startContent;
    public final Function2 endContent;
    public final long startPadding;
    public final long endPadding;
    public final long bodyPadding;
    public final ComposableLambda body;

    public PairedSlotContent(Function2 startContent,
                             Function2 endContent,
                             long unused,
                             long startPadding,
                             long endPadding,
                             long bodyPadding,
                             ComposableLambda body) {
        super();
        this.startContent = startContent;
        this.endContent = endContent;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.bodyPadding = bodyPadding;
        this.body = body;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        NodeComposer composer = (NodeComposer) composerArg;
        int curValue = ((Number) changedArg).intValue();
        // Bit 0 of the changed flags is passed on; the second argument is false only when the low
        // two bits equal 2, so changed = 2 or 6 gives false and changed = 3 gives true.
        if (composer.shouldExecute(curValue & 1, (curValue & 3) != 2)) {
            Modifier boxChain = ModifierHelpers.chain(ModifierCompanion.INSTANCE, Renderer.INSTANCE);
            MeasurePolicy boxPolicy = Layouts.columnPolicy(Arrangements.columnArrangement, Alignments.columnAlignment, composer, 0);
            // The hash and the applier context are read before startNode, and both are written
            // into the node below.
            int cacheableHashCode = CompositionKeys.currentHash(composer);
            CompositionContext compositionContext = composer.getApplier();
            Modifier modifierChain = ComposedModifiers.materialize(composer, boxChain);
            Quality.companion.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            ReflectiveMember qualityRef = NodeFactories.layoutNode;
            // When inserting, a new layout node is created from the shared factory; otherwise the
            // node already at this position is reused.
            if (inserting) {
                composer.createNode(qualityRef);
            } else {
                composer.useNode();
            }
            NodeUpdate setPolicy = ComposeLambdaDispatcher.SET_MEASURE_POLICY;
            Updaters.set(setPolicy, composer, boxPolicy);
            NodeUpdate setLocals = ComposeLambdaDispatcher.SET_LOCALS;
            Updaters.set(setLocals, composer, compositionContext);
            NodeUpdate setHash = ComposeLambdaDispatcher.SET_HASH;
            // The hash is applied on insert or when the remembered value differs, so an unchanged
            // recomposition skips the write.
            if (composer.inserting || !Objects2.equal(composer.rememberedValue(), cacheableHashCode)) {
                composer.updateHash(cacheableHashCode);
                composer.apply(setHash, cacheableHashCode);
            }
            NodeUpdate setModifier = ComposeLambdaDispatcher.SET_MODIFIER;
            Updaters.set(setModifier, composer, modifierChain);
            composer.startReplaceableGroup(346092326);
            composer.endGroup(false);
            Function2 start = startContent;
            // Separate group keys for the null and non-null branches keep the composer from mixing
            // up the two shapes when startContent switches between present and absent.
            if (start == null) {
                composer.startReplaceableGroup(346396529);
            } else {
                composer.startReplaceableGroup(346396530);
                StyleValue alignModifier = ModifierStates.resolve(StyleTokens.start, composer);
                // The start content is wrapped in a kind-0 SlotContentLambda and remembered under
                // a fixed key; the end slot below uses kind 1 and its own key.
                ComposableLambda startLambda = SlotOverlayMiddleRendererKt.rememberAnimationState(71284337, new SlotContentLambda(start, (byte) 0), composer);
                ContentLayouts.provideStyle(startPadding, alignModifier, startLambda, composer, 384);
            }
            composer.endGroup(false);
            Function2 end = endContent;
            if (end == null) {
                composer.startReplaceableGroup(347174009);
            } else {
                composer.startReplaceableGroup(347174010);
                StyleValue endModifier = ModifierStates.resolve(StyleTokens.end, composer);
                ComposableLambda endLambda = SlotOverlayMiddleRendererKt.rememberAnimationState(705583346, new SlotContentLambda(end, (byte) 1), composer);
                ContentLayouts.provideStyle(endPadding, endModifier, endLambda, composer, 384);
            }
            composer.endGroup(false);

            // The body sits in a second layout node whose modifier aligns it with bodyAlignment
            // and whose measure policy is a box policy built from boxAlignment.
            Alignment contentAlign = Alignments.bodyAlignment;
            AlignmentWrapper alignWrapper = new AlignmentWrapper(contentAlign);
            IntrinsicSizer wrapContentSizer =
                Effects.rememberBoxPolicy(Alignments.boxAlignment, false);
            int cacheableHashCode2 = CompositionKeys.currentHash(composer);
            CompositionContext compositionContext2 = composer.getApplier();
            Modifier modifierChain2 = ComposedModifiers.materialize(composer, alignWrapper);
            // The inner node repeats the create-or-reuse, locals and hash steps, reusing the
            // factory and updaters taken for the outer node.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(qualityRef);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, wrapContentSizer);
            Updaters.set(setLocals, composer, compositionContext2);
            if (composer.inserting || !Objects2.equal(composer.rememberedValue(), cacheableHashCode2)) {
                composer.updateHash(cacheableHashCode2);
                composer.apply(setHash, cacheableHashCode2);
            }
            Updaters.set(setModifier, composer, modifierChain2);

            StyleValue bodyModifier = ModifierStates.resolve(StyleTokens.body, composer);
            ContentLayouts.provideStyle(bodyPadding, bodyModifier, body, composer, 0);
            // The two endGroup(true) calls close the inner box node and then the outer column
            // node, the reverse of the order in which they were started.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // When skipped, the existing content is left as it was and Unit is still returned.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
