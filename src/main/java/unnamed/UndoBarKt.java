/*
 * Composable undo bar. A full-width row, 48 high, with a rounded clip, surface background and
 * border, holds the message text, which takes the free width, and a clickable undo chip that calls
 * onUndo. The function computes change flags and skips when nothing changed. Otherwise it emits
 * three nested layout nodes, closes their groups in reverse, and registers a restart block that
 * re-invokes it with the same arguments.
 */
package unnamed;

public abstract class UndoBarKt {

    public static final void UndoBar(String message, NoArgFunction onUndo, ModifierChain modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-930262606);
        // Each argument adds a changed or same flag: message gives 4 or 2 and onUndo gives 32 or
        // 16. 0x180 fixes the modifier slot's bits without comparing it.
        int dirty = changed | (composer.changed(message) ? 4 : 2) | (composer.changedInstance(onUndo) ? 32 : 16) | 0x180;
        ModifierChain resultModifier;
        // The body may be skipped only when bit 0 of the flags is clear and the masked flags equal
        // 146. Both arguments unchanged give 2, 16 and 0x80 inside the mask, which sum to 146.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            RoundedShape barShape = RoundedShapes.rounded(4.0F);
            EmptyModifier base = EmptyModifier.INSTANCE;
            // Modifier order matters: size first, then clip to the 4-radius shape, then
            // background, so the fill stays inside the clipped corners before the border and
            // padding are added.
            ModifierChain barBackground = Backgrounds.background(Clipping.clip(Sizing.height(Sizing.fillMaxWidth(base, 1.0F), 48.0F), barShape), ParticleKind.SURFACE, SharpShape.INSTANCE);
            long borderColor = ParticleKind.BORDER;
            ModifierChain barModifier = Paddings.paddingEdges(Borders.border(barBackground, 1.0F, borderColor, barShape), 14.0F, 0.0F, 8.0F, 0.0F, 10);
            // Row children are spaced 12 apart and aligned by the row alignment constant.
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(12.0F, true, new AlignmentLambda((byte) 1)), Alignments.ROW_ALIGNMENT, composer, 54);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentLocalMap();
            ModifierChain rowModifier = ModifierMaterializer.materialize(composer, barModifier);
            UiNodeCompanion.INSTANCE.getClass();
            // On first composition startNode is followed by createNode; when recomposing, useNode
            // reuses the existing node instead of building a new one.
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeFactories.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            // Pushes the measure policy, the current locals, the key hash and the materialized
            // modifier into the row node, in the same order used for the two inner nodes.
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            NodeUpdater.set(setLocalMap, composer, rowLocals);
            Integer rowHash = rowKeyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, rowHash);
            NodeUpdater.updateKeyHash(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, rowModifier);
            // Weight 1 with fill lets the message take all the width the undo target leaves.
            WeightModifier weight = new WeightModifier(1.0F, true);
            TextStyles styles = TextStyles.INSTANCE;
            TextWeight labelWeight = TextWeight.LABEL_WEIGHT;
            TextStyleSpec messageStyle = TextStyles.textStyle(13.0F, labelWeight, 0.0F, 12);
            // dirty & 0xe forwards only the message's flag bits to the text call.
            TextComposable.text(message, weight, ParticleKind.TEXT, null, 0L, 0L, null, 0L, 2, false, 1, 0, messageStyle, composer, dirty & 0xe, 24960, 110584);
            // The tap target is at least 44 wide, is labelled Undo and runs onUndo when clicked.
            ModifierChain undoClickable = Clickables.clickable(Sizing.widthInDefault(Sizing.FILL_ELEMENT, 44.0F, 0.0F, 2), false, null, "Undo", onUndo, composer, 3);
            BoxAlignment boxAlignment = Alignments.BOX_ALIGNMENT;
            LayoutMeasurePolicy outerPolicy = BoxLayouts.boxMeasurePolicy(boxAlignment, false);
            int outerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap outerLocals = composer.currentLocalMap();
            ModifierChain outerModifier = ModifierMaterializer.materialize(composer, undoClickable);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, outerPolicy);
            NodeUpdater.set(setLocalMap, composer, outerLocals);
            SharedHelpers.setKeyHash(outerKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, outerModifier);
            // Inner chip, 32 high, with a 1-wide border on the default rounded shape and 16 of
            // padding on the first axis; it draws the visible undo label.
            ModifierChain chipModifier = Paddings.paddingAxes(Borders.border(Sizing.height(base, 32.0F), 1.0F, borderColor, RoundedShapes.DEFAULT_ROUNDED), 16.0F, 0.0F, 2);
            LayoutMeasurePolicy chipPolicy = BoxLayouts.boxMeasurePolicy(boxAlignment, false);
            int chipKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap chipLocals = composer.currentLocalMap();
            ModifierChain chipMaterialized = ModifierMaterializer.materialize(composer, chipModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, chipPolicy);
            NodeUpdater.set(setLocalMap, composer, chipLocals);
            SharedHelpers.setKeyHash(chipKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, chipMaterialized);
            TextStyleSpec actionStyle = TextStyles.textStyle(13.0F, labelWeight, 0.0F, 12);
            TextComposable.text("undo", null, ParticleKind.ACTION, null, 0L, 0L, null, 0L, 0, false, 1, 0, actionStyle, composer, 6, 24576, 114682);
            // The three group ends close the chip, the clickable box and the row, in reverse of
            // the order they were started.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
            // The modifier parameter is not applied to the layout. After a full run the restart
            // block receives the empty modifier; after a skip it receives the modifier passed in.
            resultModifier = base;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        // A non-null scope means this group can be recomposed on its own; its update block calls
        // UndoBar again with the saved arguments and the original flags.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new UndoBarUpdate(message, onUndo, resultModifier, changed, (byte) 11);
        }
    }
}
