/*
 * Builds the parts of a scan detail screen as composable functions, plus a few map-building
 * helpers. ScanEntryRow ties the screen together: it finds the scan by id in the controller's
 * finds list and launches an effect built from onBack when the scan is gone. Otherwise it stacks
 * ScanActionBar over a remembered body and shows a removal confirmation driven by a remembered
 * flag, while ScanDetails builds its rows from LabeledValue. Each composable follows the same
 * steps: it opens a restart group, merges its caller's changed bits with its own change checks
 * into dirty, skips the body when nothing changed, emits its layout nodes with balanced start and
 * end calls, and stores a restart object holding its original arguments. Some map helpers choose
 * an empty, singleton or LinkedHashMap result by size, the rest always return a new LinkedHashMap,
 * and several share mapCapacity and putPairs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.text.format.DateFormat;

import java.time.format.DateTimeFormatter;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Holds only static members and is abstract, so it is never instantiated directly. Every
 * composable below takes the Composer and a changed bit set from its caller as explicit arguments.
 */
public abstract class ScanScreenPartsKt {
    /**
     * Draws a full-width tappable column holding a title and a muted subtitle. The title is
     * colored SELECTED when selected is true and PRIMARY otherwise. Bit 4 of defaults means the
     * caller left selected out, and the body then forces selected to false.
     */
    public static final void CardHeader(String title, String subtitle, boolean selected, Function0 onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(844757082);
        // Isolates the default bit for selected, the third parameter. When it is set, the third
        // slot of dirty is filled with 384, so the composer is never asked whether selected
        // changed.
        int selectedDefault = defaults & 4;
        int dirty;
        if (selectedDefault != 0) {
            dirty = changed | 384;
        } else if ((changed & 384) == 0) {
            // Each parameter owns a three-bit slot in dirty. For selected the slot is 256 when the
            // composer reports a new value and 128 when it does not. A caller who already filled
            // the slot (changed & 384 nonzero) is trusted as is.
            dirty = (composer.changed(selected) ? 256 : 128) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // Skipping is allowed only when the masked bits equal 1170, meaning bit 0 is clear and
        // each of the four slots holds its low no-change bit (2, 16, 128, 1024). Title and
        // subtitle are not checked here, so their slots come only from the caller. For example,
        // with changed = 0 and no change seen, dirty is 128 | 1024 = 1152, which is not 1170, so
        // the body runs.
        if (!composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            composer.skipToGroupEnd();
        } else {
            if (selectedDefault != 0) {
                selected = false;
            }
            // The chain applies full width, then interactive, then clickable with onClick, and
            // adds the 12 of vertical padding last.
            ModifierChain modifier = Modifiers.symmetricPadding(InteractionModifiers.clickable(InteractionModifiers.interactive(ModifierFactory.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f)), false, null, null, onClick, composer, 7), 0.0f, 12.0f, 1);
            // The column spaces its two texts 3 apart and aligns them to the start.
            ColumnPolicy columnPolicy = ColumnPolicies.column(new SpacedAlignedArrangement(3.0f, true, new Preconditions((byte) 1)), Alignments.START, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ActivityHost locals = composer.getCurrentCompositionLocalMap();
            ModifierChain materialized = ModifierMaterializer.materialize(composer, modifier);
            ComposeUiNode.COMPANION.getClass();
            // Node emission shared by every layout in this file: start a reusable node, then
            // create it from ActiveNode.FACTORY while the composer is inserting, or reuse the
            // existing node otherwise. After that, set the measure policy, the composition locals,
            // the key hash and the materialized modifier in that order; a later composer.end(true)
            // closes the node after its children.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ActiveNode.FACTORY);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeKeys.SET_POLICY, composer, columnPolicy);
            NodeUpdater.set(ComposeKeys.SET_LOCALS, composer, locals);
            NodeUpdater.set(ComposeKeys.SET_KEY_HASH, composer, Integer.valueOf(hashCode));
            NodeUpdater.flushKeyHash(composer);
            NodeUpdater.set(ComposeKeys.SET_MODIFIER, composer, materialized);
            FontCache fontCache = FontCache.INSTANCE;
            TextStyleSpec titleStyle = FontCache.createTextStyleForWeight(fontCache, 15.0f, TextWeight.LABEL, 0.0f, 12);
            VsCodeLifecycle.text(title, null, selected ? ParticleKind.SELECTED : ParticleKind.PRIMARY, null, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
            TextStyleSpec subtitleStyle = FontCache.createTextStyleForWeight(fontCache, 12.0f, null, 0.0f, 14);
            VsCodeLifecycle.text(subtitle, null, ParticleKind.MUTED, null, 0L, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 6, 0, 131066);
            // Closes the column node opened above; each startReusableNode needs exactly one
            // matching end(true), or later nodes attach to the wrong parent.
            composer.end(true);
        }
        // When a scope is returned, it keeps the original changed and defaults rather than dirty,
        // so a restart repeats the same default handling for selected.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CardHeaderRestart(title, subtitle, selected, onClick, changed, defaults);
        }
    }

    /**
     * Draws one row with a label on the left and a value filling the rest of the width, both
     * aligned on their first baseline and spaced 12 apart. ScanDetails uses it for each fact about
     * a scan.
     */
    public static final void LabeledValue(String label, String value, Composer composer, int changed) {
        composer.startRestartGroup(39783478);
        // Only value is checked for change; the label's slot comes from the caller. The skip test
        // needs (dirty & 19) == 18. For example, changed = 2 with an unchanged value gives 2 | 16
        // = 18, so the body is skipped; changed = 0 gives 16, so it always runs.
        int dirty = changed | (composer.changed(value) ? 32 : 16);
        if (!composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            composer.skipToGroupEnd();
        } else {
            ModifierChain padded = Modifiers.symmetricPadding(InteractionModifiers.interactive(ModifierFactory.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f)), 0.0f, 11.0f, 1);
            // The semantics block is created on the first composition, while the slot still holds
            // EmptyMarker.EMPTY, and reused after that, since its only argument is a constant.
            Object remembered = composer.rememberedValue();
            if (remembered == EmptyMarker.EMPTY) {
                remembered = new Bounds((byte) 8);
                composer.updateRememberedValue(remembered);
            }
            ModifierChain modifier = SemanticsModifiers.semantics(padded, true, (Function1) remembered);
            // The row spaces label and value 12 apart and centers them vertically; the baseline
            // alignment on each text then lines up their first lines.
            RowPolicy rowPolicy = RowPolicies.row(new SpacedAlignedArrangement(12.0f, true, new Preconditions((byte) 1)), Alignments.CENTER_VERTICALLY, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ActivityHost locals = composer.getCurrentCompositionLocalMap();
            ModifierChain materialized = ModifierMaterializer.materialize(composer, modifier);
            ComposeUiNode.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ActiveNode.FACTORY);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeKeys.SET_POLICY, composer, rowPolicy);
            NodeUpdater.set(ComposeKeys.SET_LOCALS, composer, locals);
            NodeUpdater.set(ComposeKeys.SET_KEY_HASH, composer, Integer.valueOf(hashCode));
            NodeUpdater.flushKeyHash(composer);
            NodeUpdater.set(ComposeKeys.SET_MODIFIER, composer, materialized);
            FontCache fontCache = FontCache.INSTANCE;
            TextStyleSpec labelStyle = FontCache.createWeightedTextStyle(12.0f, TextWeight.LABEL, 0.0f, 12);
            long labelColor = ParticleKind.SECONDARY;
            HorizontalLine baseline = AlignmentLines.FIRST_BASELINE;
            VsCodeLifecycle.text(label, new AlignByLine(baseline), labelColor, null, 0L, 0L, null, 0L, 0, false, 1, 0, labelStyle, composer, 6, 24576, 114680);
            TextStyleSpec valueStyle = FontCache.createWeightedTextStyle(13.0f, TextWeight.VALUE, 0.0f, 12);
            long valueColor = ParticleKind.PRIMARY;
            // Moves value's change bits from its slot at bits 4 to 6 down to the first slot,
            // because value is text's first argument. For example, a changed value (32) becomes 32
            // >> 3 = 4.
            VsCodeLifecycle.text(value, new WeightModifier(1.0f, true).then(new AlignByLine(baseline)), valueColor, null, 0L, 0L, new TextAlignValue(6), 0L, 0, false, 0, 0, valueStyle, composer, (dirty >> 3) & 14, 0, 130040);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart keeps the original changed, so a re-run recomputes dirty from scratch.
            scope.block = new RestartWithStrings((byte) 23, changed, label, value);
        }
    }

    /**
     * Draws a 44-high bar with 6 of top padding and 16 of side padding. It holds a 44 square Back
     * button at the start, the word scan in the center, and an undo text button at the end only
     * while canUndo is true.
     */
    public static final void ScanActionBar(boolean canUndo, Function0 onUndo, Function0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(393758507);
        int dirty;
        // The composer is asked whether canUndo changed only when the caller's slot (changed & 6)
        // is empty; onUndo and onBack follow the same rule with masks 48 and 384. ScanEntryRow
        // passes 384, so when called from there onBack is never compared here.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(canUndo) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onUndo) ? 32 : 16;
        }
        int dirty2 = (changed & 384) == 0 ? dirty | (composer.changedInstance(onBack) ? 256 : 128) : dirty;
        // 147 keeps bit 0 and the low bit of each of the three slots. The body is skipped only
        // when the result is 146 = 2 + 16 + 128, that is, when none of canUndo, onUndo or onBack
        // was seen to change.
        if (!composer.shouldExecute(dirty2 & 1, (dirty2 & 147) != 146)) {
            composer.skipToGroupEnd();
        } else {
            // The chain sets full width, 6 of top padding, a height of 44, then 16 of horizontal
            // padding; the box policy aligns children to the top start unless each one aligns
            // itself.
            ModifierChain barModifier = Modifiers.symmetricPadding(ModifierFactory.height(Modifiers.edgePadding(ModifierFactory.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 0.0f, 6.0f, 0.0f, 0.0f, 13), 44.0f), 16.0f, 0.0f, 2);
            LayoutMeasurePolicy barPolicy = Effects.boxPolicy(Alignments.TOP_START, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ActivityHost locals = composer.getCurrentCompositionLocalMap();
            ModifierChain materialized = ModifierMaterializer.materialize(composer, barModifier);
            ComposeUiNode.COMPANION.getClass();
            composer.startReusableNode();
            NodeFactory factory = ActiveNode.FACTORY;
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter composeLambdaDispatcher = ComposeKeys.SET_POLICY;
            NodeUpdater.set(composeLambdaDispatcher, composer, barPolicy);
            NodeSetter composeLambdaDispatcher2 = ComposeKeys.SET_LOCALS;
            NodeUpdater.set(composeLambdaDispatcher2, composer, locals);
            NodeSetter composeLambdaDispatcher3 = ComposeKeys.SET_KEY_HASH;
            NodeUpdater.set(composeLambdaDispatcher3, composer, Integer.valueOf(hashCode));
            NodeUpdater.flushKeyHash(composer);
            NodeSetter composeLambdaDispatcher4 = ComposeKeys.SET_MODIFIER;
            NodeUpdater.set(composeLambdaDispatcher4, composer, materialized);
            BoxAlign centerStart = Alignments.CENTER_START;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The Back target is a 44 square aligned center-start inside the bar. It calls onBack
            // when clicked, carries Back both as its click label and as its description, and holds
            // a 15 chevron icon.
            ModifierChain backModifier = InteractionModifiers.describedAs(InteractionModifiers.clickable(ModifierFactory.squareSize(boxScope.align(centerStart), 44.0f), false, null, "Back", onBack, composer, 3), "Back");
            LayoutMeasurePolicy backPolicy = Effects.boxPolicy(centerStart, false);
            int backHashCode = Long.hashCode(composer.compoundKeyHash);
            ActivityHost backLocals = composer.getCurrentCompositionLocalMap();
            ModifierChain backMaterialized = ModifierMaterializer.materialize(composer, backModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composeLambdaDispatcher, composer, backPolicy);
            NodeUpdater.set(composeLambdaDispatcher2, composer, backLocals);
            // For nested nodes, a single KeyHashUpdates.setKeyHash call sets and flushes the key
            // hash, in place of the separate set and flushKeyHash used for the outer node.
            KeyHashUpdates.setKeyHash(backHashCode, composer, composeLambdaDispatcher3, composer);
            NodeUpdater.set(composeLambdaDispatcher4, composer, backMaterialized);
            long secondary = ParticleKind.SECONDARY;
            Icons.icon(IconGlyph.CHEVRON_LEFT, 15.0f, secondary, null, null, composer, 54, 24);
            composer.end(true);
            FontCache fontCache = FontCache.INSTANCE;
            TextStyleSpec titleStyle = FontCache.createWeightedTextStyle(12.0f, TextWeight.LABEL, 0.0f, 12);
            VsCodeLifecycle.text("scan", boxScope.align(Alignments.CENTER), secondary, null, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131064);
            // Each branch opens a replace group with its own key, and the shared end(false) below
            // closes whichever was opened. That keeps the layout with the undo button and the
            // layout without it in separate groups.
            if (canUndo) {
                composer.startReplaceGroup(-909319825);
                long accent = ParticleKind.ACCENT;
                // The onUndo bits (dirty2 & 112) stay in the second slot because onUndo is also
                // textButton's second argument; 6 fills the first slot for the literal undo.
                TextButtons.textButton("undo", onUndo, boxScope.align(Alignments.CENTER_END), accent, 0.0f, false, composer, (dirty2 & 112) | 6, 48);
            } else {
                composer.startReplaceGroup(-909214115);
            }
            composer.end(false);
            // Closes the bar box. The Back box was already closed right after its icon, so the
            // title and undo button are children of the bar, not of Back.
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionBarRestart(canUndo, onUndo, onBack, changed, (byte) 0);
        }
    }

    /**
     * Lays out two columns side by side, 12 apart. The first holds the printing's catalogue image
     * at the given width over a catalogue label; the second holds the user's photo, or a
     * same-sized placeholder, over a your scan label. Only controller, item and width are checked
     * for change; modifier goes on the outer row and its slot comes from the caller.
     */
    public static final void ScanPhotoCard(ScanController controller, ItemViewModel item, float width, ModifierChain modifier, Composer composer, int changed) {
        composer.startRestartGroup(-769439821);
        int dirty = changed | (composer.changedInstance(controller) ? 4 : 2) | (composer.changedInstance(item) ? 32 : 16) | (composer.changed(width) ? 256 : 128);
        if (!composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            composer.skipToGroupEnd();
        } else {
            RowPolicy rowPolicy = RowPolicies.row(new SpacedAlignedArrangement(12.0f, true, new Preconditions((byte) 1)), Alignments.CENTER_VERTICALLY, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ActivityHost locals = composer.getCurrentCompositionLocalMap();
            ModifierChain materialized = ModifierMaterializer.materialize(composer, modifier);
            ComposeUiNode.COMPANION.getClass();
            composer.startReusableNode();
            NodeFactory factory = ActiveNode.FACTORY;
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter composeLambdaDispatcher = ComposeKeys.SET_POLICY;
            NodeUpdater.set(composeLambdaDispatcher, composer, rowPolicy);
            NodeSetter composeLambdaDispatcher2 = ComposeKeys.SET_LOCALS;
            NodeUpdater.set(composeLambdaDispatcher2, composer, locals);
            NodeSetter composeLambdaDispatcher3 = ComposeKeys.SET_KEY_HASH;
            NodeUpdater.set(composeLambdaDispatcher3, composer, Integer.valueOf(hashCode));
            NodeUpdater.flushKeyHash(composer);
            NodeSetter composeLambdaDispatcher4 = ComposeKeys.SET_MODIFIER;
            NodeUpdater.set(composeLambdaDispatcher4, composer, materialized);
            SpacedAlignedArrangement spacedAlignedArrangement = new SpacedAlignedArrangement(8.0f, true, new Preconditions((byte) 1));
            Alignment2 start = Alignments.START;
            ColumnPolicy catalogueColumn = ColumnPolicies.column(spacedAlignedArrangement, start, composer, 6);
            int catalogueHashCode = Long.hashCode(composer.compoundKeyHash);
            ActivityHost catalogueLocals = composer.getCurrentCompositionLocalMap();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            ModifierChain catalogueMaterialized = ModifierMaterializer.materialize(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composeLambdaDispatcher, composer, catalogueColumn);
            NodeUpdater.set(composeLambdaDispatcher2, composer, catalogueLocals);
            KeyHashUpdates.setKeyHash(catalogueHashCode, composer, composeLambdaDispatcher3, composer);
            NodeUpdater.set(composeLambdaDispatcher4, composer, catalogueMaterialized);
            // (dirty >> 3) & 112 moves width's bits from the third slot into the second, matching
            // width's place as catalogueImage's second argument; for example, a changed width
            // (256) arrives as 32. The image URL comes from item.printing.
            CardImages.catalogueImage(item.printing.imageUrl(), width, ImageFit.DEFAULT, null, 0L, composer, ((dirty >> 3) & 112) | 384);
            SectionLabels.sectionLabel("catalogue", null, 0L, composer, 6, 6);
            composer.end(true);
            ColumnPolicy scanColumn = ColumnPolicies.column(new SpacedAlignedArrangement(8.0f, true, new Preconditions((byte) 1)), start, composer, 6);
            int scanHashCode = Long.hashCode(composer.compoundKeyHash);
            ActivityHost scanLocals = composer.getCurrentCompositionLocalMap();
            ModifierChain scanMaterialized = ModifierMaterializer.materialize(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composeLambdaDispatcher, composer, scanColumn);
            NodeUpdater.set(composeLambdaDispatcher2, composer, scanLocals);
            KeyHashUpdates.setKeyHash(scanHashCode, composer, composeLambdaDispatcher3, composer);
            NodeUpdater.set(composeLambdaDispatcher4, composer, scanMaterialized);
            // With a non-null photoPath the stored photo is drawn through CardImages.scanPhoto
            // with the same width; with a null photoPath the placeholder below is drawn instead.
            if (item.photoPath != null) {
                composer.startReplaceGroup(-1628256663);
                ModifierChain photoModifier = InteractionModifiers.describedAs(modifierCompanion, "Your photograph of this card");
                ItemViewModelCompanion shapeDefaults = ItemViewModel.Companion;
                CardImages.scanPhoto(controller, item, width, photoModifier, composer, (dirty & 14) | 25032 | (dirty & 112) | ((dirty << 3) & 7168), 0);
                composer.end(false);
            } else {
                // Placeholder branch: a bordered SURFACE box of width by width / 0.71428573 with
                // centered text. For example, a width of 100 gives a height of about 140.
                composer.startReplaceGroup(-1628067098);
                // Placeholder keeps the card's aspect ratio (width / height = 0.71428573).
                ModifierChain placeholder = InteractionModifiers.bordered(0.0f, 7, 0L, Backgrounds.background(ModifierFactory.size(modifierCompanion, width, width / 0.71428573f), ParticleKind.SURFACE, Shapes.RECTANGLE));
                LayoutMeasurePolicy placeholderPolicy = Effects.boxPolicy(Alignments.CENTER, false);
                int placeholderHashCode = Long.hashCode(composer.compoundKeyHash);
                ActivityHost placeholderLocals = composer.getCurrentCompositionLocalMap();
                ModifierChain placeholderMaterialized = ModifierMaterializer.materialize(composer, placeholder);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composeLambdaDispatcher, composer, placeholderPolicy);
                NodeUpdater.set(composeLambdaDispatcher2, composer, placeholderLocals);
                KeyHashUpdates.setKeyHash(placeholderHashCode, composer, composeLambdaDispatcher3, composer);
                NodeUpdater.set(composeLambdaDispatcher4, composer, placeholderMaterialized);
                FontCache fontCache = FontCache.INSTANCE;
                TextStyleSpec placeholderStyle = FontCache.createWeightedTextStyle(12.0f, TextWeight.LABEL, 0.0f, 12);
                VsCodeLifecycle.text("no photograph kept", null, ParticleKind.MUTED, null, 0L, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, placeholderStyle, composer, 6, 0, 130042);
                // Closes the placeholder box node first, then this branch's replace group.
                composer.end(true);
                composer.end(false);
            }
            SectionLabels.sectionLabel("your scan", null, 0L, composer, 6, 6);
            // These two closes end the scan column and then the outer row, in that order.
            composer.end(true);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object captures the modifier as given, together with the original
            // changed.
            scope.block = new PhotoCardRestart(controller, item, width, modifier, changed, (byte) 1);
        }
    }

    /**
     * Shows the price for the given finish in large auto-sized type, with a finish label beside it
     * when the price has an amount. For printings that come in foil it adds a finish picker, both
     * finish prices, and a hint while the finish is only assumed. finish is compared by its
     * ordinal.
     */
    public static final void PriceRow(ItemViewModel item, Callback finish, Function1 onFinishChange, ModifierChain modifier, Composer composer, int changed) {
        composer.startRestartGroup(1592227616);
        int dirty = changed | (composer.changedInstance(item) ? 4 : 2) | (composer.changed(finish.ordinal()) ? 32 : 16) | (composer.changedInstance(onFinishChange) ? 256 : 128);
        if (!composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            composer.skipToGroupEnd();
        } else {
            // price is looked up for the requested finish, and resolvedFinish comes from
            // FinishResolver using that price. The finish label and the picker both show
            // resolvedFinish, not finish itself.
            Price price = item.priceFor(finish);
            Printing printing = item.printing;
            Callback resolvedFinish = FinishResolver.resolve(item, price);
            // No finish chosen yet: the shown finish is only assumed.
            boolean assumed = item.chosenFinish == null;
            SpacedAlignedArrangement spacedAlignedArrangement = new SpacedAlignedArrangement(12.0f, true, new Preconditions((byte) 1));
            Alignment2 alignment2 = Alignments.START;
            ColumnPolicy outerColumn = ColumnPolicies.column(spacedAlignedArrangement, alignment2, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ActivityHost locals = composer.getCurrentCompositionLocalMap();
            ModifierChain materialized = ModifierMaterializer.materialize(composer, modifier);
            ComposeUiNode.COMPANION.getClass();
            composer.startReusableNode();
            NodeFactory factory = ActiveNode.FACTORY;
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter composeLambdaDispatcher = ComposeKeys.SET_POLICY;
            NodeUpdater.set(composeLambdaDispatcher, composer, outerColumn);
            NodeSetter composeLambdaDispatcher2 = ComposeKeys.SET_LOCALS;
            NodeUpdater.set(composeLambdaDispatcher2, composer, locals);
            NodeSetter composeLambdaDispatcher3 = ComposeKeys.SET_KEY_HASH;
            NodeUpdater.set(composeLambdaDispatcher3, composer, Integer.valueOf(hashCode));
            NodeUpdater.flushKeyHash(composer);
            NodeSetter composeLambdaDispatcher4 = ComposeKeys.SET_MODIFIER;
            NodeUpdater.set(composeLambdaDispatcher4, composer, materialized);
            ColumnPolicy priceColumn = ColumnPolicies.column(new SpacedAlignedArrangement(2.0f, true, new Preconditions((byte) 1)), alignment2, composer, 6);
            int priceColumnHashCode = Long.hashCode(composer.compoundKeyHash);
            ActivityHost priceColumnLocals = composer.getCurrentCompositionLocalMap();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            ModifierChain priceColumnMaterialized = ModifierMaterializer.materialize(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composeLambdaDispatcher, composer, priceColumn);
            NodeUpdater.set(composeLambdaDispatcher2, composer, priceColumnLocals);
            KeyHashUpdates.setKeyHash(priceColumnHashCode, composer, composeLambdaDispatcher3, composer);
            NodeUpdater.set(composeLambdaDispatcher4, composer, priceColumnMaterialized);
            SectionLabels.sectionLabel("price", null, 0L, composer, 6, 6);
            SpacedAlignedArrangement rowArrangement = new SpacedAlignedArrangement(10.0f, true, new Preconditions((byte) 1));
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy priceRow = RowPolicies.row(rowArrangement, centerVertically, composer, 6);
            int priceRowHashCode = Long.hashCode(composer.compoundKeyHash);
            ActivityHost priceRowLocals = composer.getCurrentCompositionLocalMap();
            ModifierChain priceRowMaterialized = ModifierMaterializer.materialize(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composeLambdaDispatcher, composer, priceRow);
            NodeUpdater.set(composeLambdaDispatcher2, composer, priceRowLocals);
            KeyHashUpdates.setKeyHash(priceRowHashCode, composer, composeLambdaDispatcher3, composer);
            NodeUpdater.set(composeLambdaDispatcher4, composer, priceRowMaterialized);
            DateTimeFormatter dateTimeFormatter = Formats.DATE_FORMAT;
            String priceText = Formats.formatPrice(price);
            ModifierChain weighted = new WeightModifier(1.0f, false);
            HorizontalLine baseline = AlignmentLines.FIRST_BASELINE;
            ModifierChain priceModifier = weighted.then(new AlignByLine(baseline));
            FontCache fontCache = FontCache.INSTANCE;
            TextStyleSpec priceStyle = FontCache.buildTextStyle(34.0f, 200, 100, true, 0.0f, 0.0f);
            long primary = ParticleKind.PRIMARY;
            // Auto-size bounds: the price starts at 34 sp and can shrink in 0.5 sp steps down to
            // 20.5 sp within its weighted share of the row.
            long minSize = TextUnits.decimalSp(20.5d);
            long maxSize = TextUnits.wholeSp(34);
            long stepSize = TextUnits.decimalSp(0.5d);
            VsCodeLifecycle.text(priceText, priceModifier, primary, new AutoSizeSpec(minSize, maxSize, stepSize), 0L, 0L, null, 0L, 0, false, 1, 0, priceStyle, composer, 0, 27648, 106480);
            Integer amount = price.amount;
            Callback foil = Callback.FOIL;
            // The finish label is drawn only when amount is non-null. It reads foil when
            // resolvedFinish is FOIL and non-foil for any other finish, with " assumed" appended
            // while no finish is chosen. For example, a resolved NONFOIL with chosenFinish null
            // reads non-foil assumed.
            if (amount != null) {
                composer.startReplaceGroup(-1723795886);
                String finishText = (resolvedFinish == foil ? "foil" : "non-foil").concat(assumed ? " assumed" : "");
                AlignByLine alignByLine = new AlignByLine(baseline);
                TextStyleSpec finishStyle = FontCache.createWeightedTextStyle(12.0f, TextWeight.LABEL, 0.0f, 12);
                VsCodeLifecycle.text(finishText, alignByLine, ParticleKind.SECONDARY, null, 0L, 0L, null, 0L, 0, false, 1, 0, finishStyle, composer, 0, 24576, 114680);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1723439758);
                composer.end(false);
            }
            // These two closes end the price row and then the price column, which leaves the outer
            // column open for the foil section.
            composer.end(true);
            composer.end(true);
            // printing.foil gates the whole picker section; without it, only the price and its
            // label are drawn.
            if (printing.foil) {
                composer.startReplaceGroup(2056626607);
                // dirty & 896 keeps onFinishChange's bits in the third slot, where the picker also
                // takes onFinishChange; 3072 fills the fourth slot for the fixed full-width
                // modifier.
                FinishPicker.picker(resolvedFinish, assumed, onFinishChange, ModifierFactory.fillMaxWidth(modifierCompanion, 1.0f), composer, (dirty & 896) | 3072);
                ModifierChain pricesModifier = ModifierFactory.fillMaxWidth(modifierCompanion, 1.0f);
                RowPolicy pricesRow = RowPolicies.row(Invoker.ROW_START, centerVertically, composer, 0);
                int pricesHashCode = Long.hashCode(composer.compoundKeyHash);
                ActivityHost pricesLocals = composer.getCurrentCompositionLocalMap();
                ModifierChain pricesMaterialized = ModifierMaterializer.materialize(composer, pricesModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composeLambdaDispatcher, composer, pricesRow);
                NodeUpdater.set(composeLambdaDispatcher2, composer, pricesLocals);
                KeyHashUpdates.setKeyHash(pricesHashCode, composer, composeLambdaDispatcher3, composer);
                NodeUpdater.set(composeLambdaDispatcher4, composer, pricesMaterialized);
                TextStyleSpec pricesStyle = FontCache.createWeightedTextStyle(12.0f, TextWeight.LABEL, 0.0f, 12);
                // Both prices are read from the printing through FinishPrices, whatever finish or
                // chosen finish is set. The weighted spacer between them pushes the foil price to
                // the far end of the row.
                String nonFoilText = "non-foil ".concat(Formats.formatPrice(FinishPrices.priceOf(printing, Callback.NONFOIL)));
                long secondary = ParticleKind.SECONDARY;
                VsCodeLifecycle.text(nonFoilText, null, secondary, null, 0L, 0L, null, 0L, 0, false, 1, 0, pricesStyle, composer, 0, 24576, 114682);
                Spacers.spacer(composer, new WeightModifier(1.0f, true));
                VsCodeLifecycle.text("foil ".concat(Formats.formatPrice(FinishPrices.priceOf(printing, foil))), null, secondary, null, 0L, 0L, null, 0L, 0, false, 1, 0, pricesStyle, composer, 0, 24576, 114682);
                composer.end(true);
                // The hint is shown only while the finish is assumed, so it disappears once the
                // user chooses a finish.
                if (assumed) {
                    composer.startReplaceGroup(2057214956);
                    TextStyleSpec hintStyle = FontCache.createTextStyleForWeight(fontCache, 12.0f, null, 0.0f, 14);
                    VsCodeLifecycle.text("The camera cannot see foil. Say which finish this copy is.", null, ParticleKind.MUTED, null, 0L, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(2057332632);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(2057342552);
                composer.end(false);
            }
            // Closes the outer column that carries the caller's modifier.
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PriceRowRestart(item, finish, onFinishChange, modifier, changed, (byte) 5);
        }
    }

    /**
     * Draws one selectable printing as a full-width clickable box at least 44 high. The box holds
     * a row with the collector code, the set line, a check mark when selected, and priceText. All
     * four parameters are checked here, so each slot gets a value even when changed is 0.
     */
    public static final void PrintingRow(Printing printing, boolean selected, String priceText, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(21371487);
        int dirty = changed | (composer.changedInstance(printing) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changed(priceText) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (!composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            ModifierChain clickableRow = InteractionModifiers.clickable(InteractionModifiers.interactive(ModifierFactory.minHeight(44.0f, 2, ModifierFactory.fillMaxWidth(modifierCompanion, 1.0f))), false, null, null, onClick, composer, 7);
            // selectedChanged is 1 only when selected's slot reads exactly 32, a change reported
            // here. The remembered SelectionSemantics captures selected, so it is rebuilt then and
            // on first composition, and reused otherwise. For example, with changed = 0 and
            // selected flipping, the slot is 32 and the block is rebuilt.
            int selectedChanged = (dirty & 112) == 32 ? 1 : 0;
            Object semanticsBlock = composer.rememberedValue();
            if (selectedChanged != 0 || semanticsBlock == EmptyMarker.EMPTY) {
                semanticsBlock = new SelectionSemantics((byte) 2, selected);
                composer.updateRememberedValue(semanticsBlock);
            }
            ModifierChain rowModifier = SemanticsModifiers.semantics(clickableRow, false, (Function1) semanticsBlock);
            LayoutMeasurePolicy boxPolicy = Effects.boxPolicy(Alignments.CENTER_START, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ActivityHost locals = composer.getCurrentCompositionLocalMap();
            ModifierChain materialized = ModifierMaterializer.materialize(composer, rowModifier);
            ComposeUiNode.COMPANION.getClass();
            composer.startReusableNode();
            NodeFactory factory = ActiveNode.FACTORY;
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter composeLambdaDispatcher = ComposeKeys.SET_POLICY;
            NodeUpdater.set(composeLambdaDispatcher, composer, boxPolicy);
            NodeSetter composeLambdaDispatcher2 = ComposeKeys.SET_LOCALS;
            NodeUpdater.set(composeLambdaDispatcher2, composer, locals);
            NodeSetter composeLambdaDispatcher3 = ComposeKeys.SET_KEY_HASH;
            NodeUpdater.set(composeLambdaDispatcher3, composer, Integer.valueOf(hashCode));
            NodeUpdater.flushKeyHash(composer);
            NodeSetter composeLambdaDispatcher4 = ComposeKeys.SET_MODIFIER;
            NodeUpdater.set(composeLambdaDispatcher4, composer, materialized);
            RowPolicy rowPolicy = RowPolicies.row(new SpacedAlignedArrangement(10.0f, true, new Preconditions((byte) 1)), Alignments.CENTER_VERTICALLY, composer, 6);
            int rowHashCode = Long.hashCode(composer.compoundKeyHash);
            ActivityHost rowLocals = composer.getCurrentCompositionLocalMap();
            ModifierChain rowMaterialized = ModifierMaterializer.materialize(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composeLambdaDispatcher, composer, rowPolicy);
            NodeUpdater.set(composeLambdaDispatcher2, composer, rowLocals);
            KeyHashUpdates.setKeyHash(rowHashCode, composer, composeLambdaDispatcher3, composer);
            NodeUpdater.set(composeLambdaDispatcher4, composer, rowMaterialized);
            DateTimeFormatter dateTimeFormatter = Formats.DATE_FORMAT;
            String code = Formats.formatCode(printing);
            ModifierChain codeWidth = ModifierFactory.width(modifierCompanion, 92.0f);
            HorizontalLine baseline = AlignmentLines.FIRST_BASELINE;
            ModifierChain codeModifier = codeWidth.then(new AlignByLine(baseline));
            FontCache fontCache = FontCache.INSTANCE;
            TextWeight labelWeight = TextWeight.LABEL;
            TextStyleSpec codeStyle = FontCache.createWeightedTextStyle(13.0f, labelWeight, 0.0f, 12);
            // The code text is 92 wide and auto-sized between 10.5 and 13 sp in 0.5 steps, and it
            // is colored HIGHLIGHT when selected, so the columns after it start at the same place
            // on every row.
            long codeColor = selected ? ParticleKind.HIGHLIGHT : ParticleKind.PRIMARY;
            long minSize = TextUnits.decimalSp(10.5d);
            long maxSize = TextUnits.wholeSp(13);
            long stepSize = TextUnits.decimalSp(0.5d);
            VsCodeLifecycle.text(code, codeModifier, codeColor, new AutoSizeSpec(minSize, maxSize, stepSize), 0L, 0L, null, 0L, 0, false, 1, 0, codeStyle, composer, 0, 27648, 106480);
            String setName = printing.setName;
            String released = printing.released;
            // getClass() throws NullPointerException for a null released. Otherwise the set line
            // is the set name, a dot, and the first four characters of released.
            released.getClass();
            String setLine = setName + " · " + Strings2.take(4, released);
            ModifierChain setModifier = new WeightModifier(1.0f, true).then(new AlignByLine(baseline));
            TextStyleSpec setStyle = FontCache.createTextStyleForWeight(fontCache, 12.0f, null, 0.0f, 14);
            VsCodeLifecycle.text(setLine, setModifier, ParticleKind.SECONDARY, null, 0L, 0L, null, 0L, 2, false, 1, 0, setStyle, composer, 0, 24960, 110584);
            // The check icon is drawn only when selected; both branches open a replace group that
            // the following end(false) closes.
            if (selected) {
                composer.startReplaceGroup(-305610433);
                long highlight = ParticleKind.HIGHLIGHT;
                IconDecoration decoration = new IconDecoration();
                Icons.icon(IconGlyph.CHECK, 11.0f, highlight, decoration, null, composer, 54, 16);
            } else {
                composer.startReplaceGroup(-883906183);
            }
            composer.end(false);
            AlignByLine priceModifier = new AlignByLine(baseline);
            TextStyleSpec priceStyle = FontCache.createWeightedTextStyle(13.0f, labelWeight, 0.0f, 12);
            // (dirty >> 6) & 14 moves priceText's bits from the third slot to the first, where
            // text takes its string. For example, an unchanged priceText (128) arrives as 2.
            VsCodeLifecycle.text(priceText, priceModifier, ParticleKind.PRIMARY, null, 0L, 0L, null, 0L, 0, false, 1, 0, priceStyle, composer, (dirty >> 6) & 14, 24576, 114680);
            composer.end(true);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PrintingRowRestart(printing, selected, priceText, onClick, changed);
        }
    }

    /**
     * Builds the detail screen for one scan id: it looks the item up in stateHolder.finds, backs
     * out when the item is missing, and otherwise lays out the action bar above a body container.
     * A remove confirmation is shown while the remembered flag is true. onBack is not compared for
     * change here; its slot, bit 65536 in the skip mask, comes only from the caller.
     */
    public static final void ScanEntryRow(ScanController stateHolder, String itemId, boolean canUndo, Function0 onUndo, Function1 onAction, Function0 onBack, Composer composer, int changed) {
        // Each getClass() call throws NullPointerException for a null argument before any group is
        // started.
        itemId.getClass();
        onUndo.getClass();
        onAction.getClass();
        onBack.getClass();
        composer.startRestartGroup(329969966);
        int dirty = changed | (composer.changedInstance(stateHolder) ? 4 : 2) | (composer.changed(itemId) ? 32 : 16) | (composer.changed(canUndo) ? 256 : 128) | (composer.changedInstance(onUndo) ? 2048 : 1024) | (composer.changedInstance(onAction) ? 16384 : 8192);
        // 74899 = 1 + 2 + 16 + 128 + 1024 + 8192 + 65536, which is bit 0 plus the low bit of all
        // six slots. Skipping needs everything but bit 0: no change seen for the five checked
        // arguments and an unchanged mark from the caller for onBack.
        if (!composer.shouldExecute(dirty & 1, (dirty & 74899) != 74898)) {
            composer.skipToGroupEnd();
        } else {
            // A linear search finds the first item whose id equals itemId; found stays null when
            // the list is empty or nothing matches. The list is read through
            // StateCollector2.collect on every run of the body, so an item missing from it sends
            // this run into the missing branch.
            Iterator it = ((List) StateCollector2.collect(stateHolder.finds, composer).getValue()).iterator();
            Object found;
            do {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                found = it.next();
            } while (!Objects2.areEqual(((ItemViewModel) found).id, itemId));
            ItemViewModel itemViewModel = (ItemViewModel) found;
            ComposeKeys composeKeys = EmptyMarker.EMPTY;
            if (itemViewModel == null) {
                // The scan is gone: go back.
                composer.startReplaceGroup(-1044579450);
                // The effect built from onBack is remembered once and launched with itemId passed
                // as its key. The early return below still ends the restart group and stores a
                // restart object with the same arguments.
                Object missingEffect = composer.rememberedValue();
                if (missingEffect == composeKeys) {
                    missingEffect = new PanelEffect(onBack, null, (byte) 2);
                    composer.updateRememberedValue(missingEffect);
                }
                LaunchedEffects.launch((Function2) missingEffect, composer, itemId);
                composer.end(false);
                RecomposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new ScanEntryRestart(stateHolder, itemId, canUndo, onUndo, onAction, onBack, changed, (byte) 0);
                    return;
                }
                return;
            }
            Printing printing = itemViewModel.printing;
            // The found branch opens and closes an empty replace group, so each of the two paths
            // opens a group at this point.
            composer.startReplaceGroup(-1044442988);
            composer.end(false);
            // The store's current value is read here and passed to the body as liveValueA. The
            // local context and the URI handler are taken from composition locals for the body and
            // the opener lambda.
            LiveValue liveValueA = StateCollector2.collect((NullableHolder) stateHolder.store.flow, composer);
            Context context = (Context) composer.consume(FeatureKeys.LOCAL_CONTEXT);
            ExternalLinkOpener externalLinkOpener = (ExternalLinkOpener) composer.consume(CompositionLocals.URI_HANDLER);
            // Two holders live across recompositions. The first is a list that starts empty and is
            // handed to both the load effect and the body. The second is a Boolean that starts
            // false, is handed to the body and the dismiss action, and decides below whether the
            // remove dialog is shown.
            Object rememberedList = composer.rememberedValue();
            if (rememberedList == composeKeys) {
                rememberedList = CoreUtils2.mutableOf(EmptyList.INSTANCE);
                composer.updateRememberedValue(rememberedList);
            }
            LiveValue liveValue = (LiveValue) rememberedList;
            Object rememberedFlag = composer.rememberedValue();
            if (rememberedFlag == composeKeys) {
                rememberedFlag = CoreUtils2.mutableOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFlag);
            }
            LiveValue liveValue2 = (LiveValue) rememberedFlag;
            String name = printing.name;
            int holderBits = dirty & 14;
            // holderBits == 4 means the composer saw a new stateHolder; either that or a changed
            // printing name builds a fresh PrintingsLoad, which is launched with name as its key.
            // A non-short-circuit | is used, so composer.changed(name) runs on every pass whatever
            // holderBits is.
            boolean loadChanged = holderBits == 4 | composer.changed(name);
            Object loadEffect = composer.rememberedValue();
            if (loadChanged || loadEffect == composeKeys) {
                loadEffect = new PrintingsLoad(stateHolder, name, liveValue, null);
                composer.updateRememberedValue(loadEffect);
            }
            LaunchedEffects.launch((Function2) loadEffect, composer, name);
            // The opener lambda captures the URI handler and stateHolder, so it is rebuilt when
            // either one changes and is reused otherwise.
            boolean openerChanged = composer.changedInstance(externalLinkOpener) | holderBits == 4;
            Object rememberedOpener = composer.rememberedValue();
            if (openerChanged || rememberedOpener == composeKeys) {
                rememberedOpener = new DispatchLambda(externalLinkOpener, stateHolder, (byte) 14);
                composer.updateRememberedValue(rememberedOpener);
            }
            Function1 function1 = (Function1) rememberedOpener;
            FillModifier fillMaxSize = ModifierFactory.FILL_MAX_SIZE;
            ColumnPolicy columnPolicy = ColumnPolicies.column(Invoker.COLUMN_TOP, Alignments.START, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ActivityHost locals = composer.getCurrentCompositionLocalMap();
            ModifierChain modifiersComposed = ModifierMaterializer.materialize(composer, fillMaxSize);
            ComposeUiNode.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ActiveNode.FACTORY);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeKeys.SET_POLICY, composer, columnPolicy);
            NodeUpdater.set(ComposeKeys.SET_LOCALS, composer, locals);
            NodeUpdater.set(ComposeKeys.SET_KEY_HASH, composer, Integer.valueOf(hashCode));
            NodeUpdater.flushKeyHash(composer);
            NodeUpdater.set(ComposeKeys.SET_MODIFIER, composer, modifiersComposed);
            // (dirty >> 6) & 126 shifts canUndo's and onUndo's slots, the third and fourth here,
            // into the first two slots of ScanActionBar. 384 marks onBack's slot there, so
            // ScanActionBar skips its own check of onBack. For example, a changed canUndo (256)
            // arrives as 4.
            ScanActionBar(canUndo, onUndo, onBack, composer, ((dirty >> 6) & 126) | 384);
            // The body gets the item, controller, store value, context, callbacks and opener, plus
            // the same list and flag holders created above, so both sides work on one copy of that
            // state.
            ContentContainers.container(fillMaxSize, null, KeyEventHelpers.rememberAnimationState(-2144283166, new ScanEntryBody(itemViewModel, stateHolder, liveValueA, context, onBack, onAction, function1, liveValue, liveValue2), composer), composer, 3078, 6);
            composer.end(true);
            // The dialog is composed after the full-size column has been closed, so it is not a
            // child of that column.
            if ((Boolean) liveValue2.getValue()) {
                composer.startReplaceGroup(-1039905549);
                String confirmText = CoreUtils.concat("Remove ", printing.name);
                boolean holderChanged = holderBits == 4;
                // The confirm action captures stateHolder, the item and onBack, so it is rebuilt
                // when the item instance or stateHolder changes. The dismiss action captures only
                // the remembered flag holder, so it is created once.
                boolean removeChanged = composer.changedInstance(itemViewModel) | holderChanged;
                Object rememberedRemove = composer.rememberedValue();
                if (removeChanged || rememberedRemove == composeKeys) {
                    rememberedRemove = new RemoveScan(stateHolder, itemViewModel, onBack, (byte) 0);
                    composer.updateRememberedValue(rememberedRemove);
                }
                Function0 onConfirm = (Function0) rememberedRemove;
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == composeKeys) {
                    rememberedDismiss = new DismissDialog(liveValue2, (byte) 23);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                ConfirmDialogs.confirmDialog("Remove this scan?", "Drops the row and its photograph from the session.", confirmText, onConfirm, (Function0) rememberedDismiss, false, composer, 24630);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1039535564);
                composer.end(false);
            }
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScanEntryRestart(stateHolder, itemId, canUndo, onUndo, onAction, onBack, changed, (byte) 1);
        }
    }

    /**
     * Lists facts about a scan under a scan label: when it was scanned, how it was identified,
     * and, when it differs from the current printing, what the scanner read. context supplies the
     * user's date and time formats; modifierChain goes on the outer column, and its slot comes
     * only from the caller.
     */
    public static final void ScanDetails(Context context, ItemViewModel itemViewModel, ModifierChain modifierChain, Composer composer, int changed) {
        composer.startRestartGroup(-545084457);
        int dirty = changed | (composer.changedInstance(context) ? 4 : 2) | (composer.changedInstance(itemViewModel) ? 32 : 16);
        if (!composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            composer.skipToGroupEnd();
        } else {
            ColumnPolicy columnPolicy = ColumnPolicies.column(Invoker.COLUMN_TOP, Alignments.START, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ActivityHost locals = composer.getCurrentCompositionLocalMap();
            ModifierChain modifiersComposed = ModifierMaterializer.materialize(composer, modifierChain);
            ComposeUiNode.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ActiveNode.FACTORY);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeKeys.SET_POLICY, composer, columnPolicy);
            NodeUpdater.set(ComposeKeys.SET_LOCALS, composer, locals);
            NodeUpdater.set(ComposeKeys.SET_KEY_HASH, composer, Integer.valueOf(hashCode));
            NodeUpdater.flushKeyHash(composer);
            NodeUpdater.set(ComposeKeys.SET_MODIFIER, composer, modifiersComposed);
            // The section label gets 8 of bottom padding over the first row.
            SectionLabels.sectionLabel("scan", Modifiers.edgePadding(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 0.0f, 8.0f, 7), 0L, composer, 54, 4);
            long scannedAt = itemViewModel.scannedAt;
            Date date = new Date(scannedAt);
            // java.util.Date takes scannedAt as milliseconds since the epoch. The text joins
            // Android's medium date format and time format for this context with a comma, so it
            // follows the device's locale and its 12 or 24 hour setting.
            LabeledValue("scanned",
                    DateFormat.getMediumDateFormat(context).format(date) + ", "
                    + DateFormat.getTimeFormat(context).format(date), composer, 6);
            // Identification ordinal 0 reads by the scanner and 1 reads not decided yet; 2 depends
            // on tieBreak, where a null tieBreak reads chosen by you. Any other ordinal reaches
            // Preconditions.unreachable().
            int ordinal = itemViewModel.identification.ordinal();
            String how;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Preconditions.unreachable();
                        return;
                    }
                    SerialScan serialScan = itemViewModel.tieBreak;
                    int tieBreak;
                    if (serialScan == null) {
                        tieBreak = -1;
                    } else {
                        // The switch table turns tieBreak's constant into a case number. Cases 1
                        // to 4 pick the four texts below, and any other number reaches
                        // unreachable.
                        tieBreak = b53.$SwitchMap$unnamed$gy2[serialScan.ordinal()];
                    }
                    if (tieBreak != -1) {
                        if (tieBreak == 1) {
                            how = "tie settled by price";
                        } else if (tieBreak == 2) {
                            how = "by the printed collector number";
                        } else if (tieBreak == 3) {
                            how = "by the set symbol";
                        } else {
                            if (tieBreak != 4) {
                                Preconditions.unreachable();
                                return;
                            }
                            how = "chosen by you";
                        }
                    } else {
                        how = "chosen by you";
                    }
                } else {
                    how = "not decided yet";
                }
            } else {
                how = "by the scanner";
            }
            LabeledValue("identified", how, composer, 6);
            ScannedAs scannedAs = itemViewModel.scannerRead;
            Printing printing;
            // Only show what the scanner read when it differs from the current printing.
            if (scannedAs != null && !(printing = scannedAs.printing).cacheKey().equals(itemViewModel.printing.cacheKey())) {
                // printing is bound inside the condition, so this branch only runs with the
                // scanner's own printing, non-null and with a different cacheKey. The row reads
                // that printing's name, a dot, and its formatted code.
                composer.startReplaceGroup(1605342741);
                String readName = printing.name;
                DateTimeFormatter dateTimeFormatter = Formats.DATE_FORMAT;
                LabeledValue("scanner read", readName + " · " + Formats.formatCode(printing), composer, 6);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1605446529);
                composer.end(false);
            }
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScanDetailsRestart(context, itemViewModel, modifierChain, changed, (byte) 8);
        }
    }

    /**
     * Shows the printing's name at 24, then the set name with the first four characters of
     * released, then one styled line. That line holds the collector code in SECONDARY, the rarity
     * in the color ParticleKind.forRarity gives it, and a description from PrintingLabels in
     * MUTED, each joined by a dot.
     */
    public static final void ScanTitle(ItemViewModel itemViewModel, Composer composer, int changed) {
        composer.startRestartGroup(-51761399);
        int dirty = changed | (composer.changedInstance(itemViewModel) ? 4 : 2);
        if (!composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            composer.skipToGroupEnd();
        } else {
            Printing printing = itemViewModel.printing;
            ColumnPolicy columnPolicy = ColumnPolicies.column(new SpacedAlignedArrangement(6.0f, true, new Preconditions((byte) 1)), Alignments.START, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ActivityHost locals = composer.getCurrentCompositionLocalMap();
            ModifierChain materialized = ModifierMaterializer.materialize(composer, ModifierCompanion.INSTANCE);
            ComposeUiNode.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ActiveNode.FACTORY);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeKeys.SET_POLICY, composer, columnPolicy);
            NodeUpdater.set(ComposeKeys.SET_LOCALS, composer, locals);
            NodeUpdater.set(ComposeKeys.SET_KEY_HASH, composer, Integer.valueOf(hashCode));
            NodeUpdater.flushKeyHash(composer);
            NodeUpdater.set(ComposeKeys.SET_MODIFIER, composer, materialized);
            String str = printing.name;
            String str2 = printing.rarity;
            FontCache fontCache = FontCache.INSTANCE;
            TextStyleSpec nameStyle = FontCache.createDefaultTextStyle(6, 24.0f);
            VsCodeLifecycle.text(str, null, ParticleKind.PRIMARY, null, 0L, 0L, null, 0L, 0, false, 0, 0, nameStyle, composer, 0, 0, 131066);
            String str3 = printing.setName;
            DateTimeFormatter dateTimeFormatter = Formats.DATE_FORMAT;
            String str4 = printing.released;
            // getClass() throws NullPointerException for a null released before Strings2.take cuts
            // it.
            str4.getClass();
            String str5 = str3 + " · " + Strings2.take(4, str4);
            TextStyleSpec setStyle = FontCache.createTextStyleForWeight(fontCache, 13.0f, null, 0.0f, 14);
            long secondary = ParticleKind.SECONDARY;
            VsCodeLifecycle.text(str5, null, secondary, null, 0L, 0L, null, 0L, 0, false, 0, 0, setStyle, composer, 0, 0, 131066);
            StringBuilders builder = new StringBuilders();
            // Each pushStyle returns an index that pop closes. The try and finally pair them, so a
            // throw from append cannot leave a span open over the next part.
            int codeStyle = builder.pushStyle(new TextSpanStyle(secondary, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            try {
                builder.append(Formats.formatCode(printing));
            } finally {
                builder.pop(codeStyle);
            }
            int rarityStyle = builder.pushStyle(new TextSpanStyle(ParticleKind.forRarity(str2), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                    65534));
            try {
                builder.append(" · ".concat(str2));
            } finally {
                builder.pop(rarityStyle);
            }
            int labelStyle = builder.pushStyle(new TextSpanStyle(ParticleKind.MUTED, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            try {
                builder.append(" · ".concat(PrintingLabels.describe(printing)));
            } finally {
                builder.pop(labelStyle);
            }
            // All three spans are collected into one annotated string and drawn as a single text
            // at 12 with LABEL weight; the colors come from the spans, not from the text call.
            VsCodeLifecycle.annotatedText(builder.toAnnotatedString(), null, 0L, null, 0L, 0L, 0L, 0, false, 0, 0, null, null, FontCache.createWeightedTextStyle(12.0f, TextWeight.LABEL, 0.0f, 12), composer, 0,
                    0, 262142);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScanTitleRestart(itemViewModel, changed, (byte) 0);
        }
    }

    /**
     * Returns the mapped value even when it is null, as long as the key is present; only a missing
     * key throws NoSuchElementException naming the key. containsKey runs only when get returned
     * null, so a present non-null value costs one lookup.
     */
    public static Object getOrThrow(Object key, Map map) {
        map.getClass();
        Object value = map.get(key);
        if (value != null || map.containsKey(key)) {
            return value;
        }
        throw new NoSuchElementException("Key " + key + " is missing in the map.");
    }

    /**
     * Builds an insertion-ordered map sized for the pair count. With a duplicate key the later
     * pair's value wins, but the key keeps its first position.
     */
    public static LinkedHashMap linkedMapOf(Pair... pairs) {
        LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity(pairs.length));
        putPairs(linkedHashMap, pairs);
        return linkedHashMap;
    }

    // Initial capacity that holds the given number of entries without rehashing.
    public static int mapCapacity(int expectedSize) {
        // Negative sizes are returned unchanged, so LinkedHashMap's constructor rejects them with
        // IllegalArgumentException. Sizes 0 to 2 get one extra slot, for example 2 gives 3. Larger
        // sizes are divided by HashMap's default load factor 0.75 and increased by 1, for example
        // 12 gives 16 + 1 = 17. From 1073741824 up, Integer.MAX_VALUE is returned.
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < 1073741824 ? (int) ((expectedSize / 0.75f) + 1.0f) : Integer.MAX_VALUE;
    }

    /**
     * Empty input returns the shared EmptyMap.INSTANCE, so only non-empty input gives a fresh
     * LinkedHashMap that a caller can add to.
     */
    public static Map mapOf(Pair... pairs) {
        if (pairs.length <= 0) {
            return EmptyMap.INSTANCE;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity(pairs.length));
        putPairs(linkedHashMap, pairs);
        return linkedHashMap;
    }

    /**
     * Copies map first, then puts other, so for a shared key other's value wins while the key
     * keeps map's position. Neither argument is modified, and a null for either one throws
     * NullPointerException at getClass().
     */
    public static LinkedHashMap plusMaps(Map map, Map other) {
        map.getClass();
        other.getClass();
        LinkedHashMap linkedHashMap = new LinkedHashMap(map);
        linkedHashMap.putAll(other);
        return linkedHashMap;
    }

    /**
     * Puts the pairs in array order, so a later pair overwrites an earlier one with the same key;
     * an empty array leaves the map unchanged.
     */
    public static final void putPairs(AbstractMap map, Pair[] pairs) {
        for (Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }

    /**
     * Picks a result by size: EmptyMap for none, an immutable Collections.singletonMap for one,
     * and a LinkedHashMap in list order for two or more. Whether the result can be modified
     * therefore depends on the list's size.
     */
    public static Map pairsToMap(ArrayList list) {
        int size = list.size();
        Map mapSingletonMap = EmptyMap.INSTANCE;
        if (size == 0) {
            return mapSingletonMap;
        }
        if (size == 1) {
            Pair pair = (Pair) list.get(0);
            // A null single element throws NullPointerException here; in the loop below, a null
            // element fails when its first field is read.
            pair.getClass();
            mapSingletonMap = Collections.singletonMap(pair.first, pair.second);
            mapSingletonMap.getClass();
            return mapSingletonMap;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity(list.size()));
        int size2 = list.size();
        int i = 0;
        while (i < size2) {
            Object obj = list.get(i);
            i++;
            Pair pair2 = (Pair) obj;
            linkedHashMap.put(pair2.first, pair2.second);
        }
        return linkedHashMap;
    }

    /**
     * Picks a result by size: EmptyMap for none, an immutable singleton for one entry, and a
     * LinkedHashMap copy in the source's iteration order for two or more. In none of these cases
     * does the result see later changes to map.
     */
    public static Map toSafeMap(Map map) {
        map.getClass();
        int size = map.size();
        if (size == 0) {
            return EmptyMap.INSTANCE;
        }
        if (size != 1) {
            return new LinkedHashMap(map);
        }
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        Map mapSingletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        mapSingletonMap.getClass();
        return mapSingletonMap;
    }

    /**
     * Always returns a new mutable copy in map's iteration order, even for empty or one-entry
     * maps, where toSafeMap returns EmptyMap or a singleton instead.
     */
    public static LinkedHashMap toLinkedMap(Map map) {
        map.getClass();
        return new LinkedHashMap(map);
    }
}
