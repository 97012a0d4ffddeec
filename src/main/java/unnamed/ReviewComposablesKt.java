/*
 * Renders the card-review flow as composable UI on a slot-based composer. ReviewScreen holds the
 * review state and steps through a queue of card ids. ReviewCardPager, ReviewSummary and
 * ScanDetails show one scanned card, its scan image and its candidate printings, and QueueSummary
 * shows the totals once the queue is done. Every composable here follows one protocol: open a
 * restart group, fold per-parameter change bits into a dirty mask, skip the body when nothing
 * tracked changed, emit layout nodes through start, create-or-reuse, set and end, then register an
 * update block that re-invokes the function with the same arguments. ReviewScreen owns the
 * remembered queue, index counter and mutable holders and hands them to content lambdas;
 * resolveChoice, resetSelection, removeLastEntry and updateFlag change that shared state, and
 * findMatchingCard maps the index back to a live card. computeCount loads a per-name count in a
 * launched effect and returns its latest value.
 */
package unnamed;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Holds only static composables and helpers with no instance state; all mutable state lives in
 * composer slots and the holders that ReviewScreen passes around.
 */
public abstract class ReviewComposablesKt {
    /**
     * Lays out one row with a clickable thumbnail box on the left and a weighted text column on
     * the right. The column shows a "your scan" label, the printing name, the scan date with a
     * price line, a finish picker and a hint line. The item, the price finish and both callbacks
     * all come from the caller; this function keeps no state except one remembered semantics
     * lambda.
     */
    public static final void ScanDetails(ScanController scanController, ItemViewModel item, Callback res, Action onEnlarge,
            ValueHandler onTap, ModifierChain modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(1081425737);
        // Each parameter gets a three-bit slot in the dirty mask: the low bit of the slot (2, 16,
        // 128, 1024, 8192, 65536) means unchanged and the next bit (4, 32, 256, 2048, 16384,
        // 131072) means changed. Here every slot is compared on each call, whatever the caller
        // passed in changed.
        int dirty = changed | (composer.changedInstance(scanController) ? 4 : 2) | (composer.changedInstance(item) ? 32 : 16)
                | (composer.changedInt(res.ordinal()) ? 256 : 128) | (composer.changedInstance(onEnlarge) ? 2048 : 1024)
                | (composer.changedInstance(onTap) ? 16384 : 8192) | (composer.changed(modifier) ? 131072 : 65536);
        // 74898 is the sum of the six unchanged bits 2+16+128+1024+8192+65536. The masked value
        // equals it only when bit 0 is clear and every slot holds its unchanged bit. For example,
        // if item changed, its slot holds 32 instead of 16, bit 4 is clear, the comparison fails
        // and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12493) != 74898)) {
            ModifierChain rowModifier = Modifiers.padding(ModifierFactory.fillMaxWidth(modifier, 1.0F), 22.0F, 18.0F, 16.0F, 20.0F);
            RowPolicy rowPolicy = RowPolicies.create(new SpacedAlignedArrangement(22.0F, true, new Preconditions((byte) 1)),
                    Alignments.centerVertically, composer, 54);
            // The compound key hash and the current local map are captured before the node starts,
            // because the setters below write them onto the node being created or reused.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ActivityHost localMap = composer.currentLocalMap();
            ModifierChain rowMaterialized = ComposeUtils.materialize(composer, rowModifier);
            // Starts a node, then either creates it when the composer is inserting or reuses the
            // existing one. The same start, create-or-use and four setters sequence repeats for
            // every container in this file, and each start must be balanced by a later end(true)
            // in the same order.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodes.factory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            ComposerUtils.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = ComposeKeys.setLocalMap;
            ComposerUtils.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeKeys.setKeyHash;
            ComposerUtils.set(setKeyHash, composer, keyHashValue);
            ComposerUtils.applyKeyHash(composer);
            NodeSetter setModifier = ComposeKeys.setModifier;
            ComposerUtils.set(setModifier, composer, rowMaterialized);
            ModifierChain base = ModifierCompanion.instance;
            // The thumbnail is clickable with the "Enlarge" label and calls onEnlarge; the
            // clickable modifier is built before semantics are attached, so the semantics wrap it.
            ModifierChain thumbModifier = Sizes.clickable(Sizes.roundedBackground(6.0F, 5, 0L, base), false, null, "Enlarge",
                    onEnlarge, composer, 3);
            // The semantics lambda is remembered with no key, so it is created on the first
            // composition and reused on every later one.
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == ComposerValues.empty) {
                semanticsBlock = new Function1Impl((byte) 23);
                composer.updateRememberedValue(semanticsBlock);
            }
            ModifierChain thumbSemantics = SemanticsModifiers.semantics(thumbModifier, false, (ValueHandler) semanticsBlock);
            LayoutMeasurePolicy thumbPolicy = Effects.boxPolicy(Alignments.topStart, false);
            int thumbKeyHash = Long.hashCode(composer.compoundKeyHash);
            ActivityHost thumbLocalMap = composer.currentLocalMap();
            ModifierChain thumbMaterialized = ComposeUtils.materialize(composer, thumbSemantics);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(setMeasurePolicy, composer, thumbPolicy);
            ComposerUtils.set(setLocalMap, composer, thumbLocalMap);
            // Bits2.setKeyHash stands in for the separate key-hash set and apply calls written out
            // for the outer row.
            Bits2.setKeyHash(thumbKeyHash, composer, setKeyHash, composer);
            ComposerUtils.set(setModifier, composer, thumbMaterialized);
            ItemCompanion companion = ItemViewModel.Companion;
            boolean finishKnown = false;
            // Forwards the controller slot (dirty & 0xe) and the item slot (dirty & 0x70)
            // unchanged, so toggleRow receives the change state already computed here.
            TextHelpersKt.toggleRow(scanController, item, 132.0F, null, composer, dirty & 0xe | 0x6dc8 | dirty & 0x70, 32);
            StoredFinish finish = item.finish;
            // Closes the thumbnail box; the weighted column that follows is a sibling of the box
            // inside the row, not a child of it.
            composer.end(true);
            // The column takes weight 1 within the row and fills its height, so it uses all the
            // width the 132-unit thumbnail leaves.
            ModifierChain columnModifier = new WeightModifier(1.0F, true).then(ModifierFactory.fillMaxHeight);
            ColumnPolicy columnPolicy = ColumnPolicies.create(new SpacedAlignedArrangement(6.0F, true, new Preconditions((byte) 1)),
                    Alignments.start, composer, 6);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            ActivityHost columnLocalMap = composer.currentLocalMap();
            ModifierChain columnMaterialized = ComposeUtils.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(setMeasurePolicy, composer, columnPolicy);
            ComposerUtils.set(setLocalMap, composer, columnLocalMap);
            Bits2.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            ComposerUtils.set(setModifier, composer, columnMaterialized);
            SheetWidgets.sectionLabel("your scan", null, 0L, composer, 6, 6);
            String name = item.printing.name;
            FontCache fontCache = FontCache.instance;
            TextStyleSpec titleStyle = FontCache.styleOf(6, 17.0F);
            TextCompose.text(name, null, ParticleKind.textPrimary, null, 0L, 0L, null, 0L, 2, false, 2, 0, titleStyle, composer, 0,
                    24960, 110586);
            DateTimeFormatter formatter = DateFormats.dateTime;
            long scannedAt = item.scannedAt;
            // scannedAt is read as epoch milliseconds and formatted with the shared dateTime
            // formatter.
            String date = DateFormats.dateTime.format(Instant.ofEpochMilli(scannedAt));
            String price = DateFormats.priceLabel(item, res);
            // A missing price is shown as a dash, so the second line is never empty. For example,
            // a null priceLabel gives the date, a newline and "—".
            String details = CoreUtils.concat(date, "\n", price == null ? "—" : price);
            TextStyleSpec detailStyle = FontCache.style(12.0F, FontWeights.regular, 5.0F, 4);
            TextCompose.text(details, null, ParticleKind.textSecondary, null, 0L, 0L, null, 0L, 0, false, 0, 0, detailStyle, composer,
                    0, 0, 131066);
            // The weighted spacer pushes the picker and hint to the bottom of the column.
            Spacers.spacer(composer, new WeightModifier(1.0F, true));
            // finishKnown is false and never reassigned, so finishAssumed is true exactly when
            // item.finish is null.
            boolean finishAssumed = finish == null ? true : finishKnown;
            ModifierChain pickerModifier = ModifierFactory.fillMaxWidth(base, 1.0F);
            int shifted = dirty >> 6;
            // shifted & 0xe moves res's bits (7-8) into the first slot. shifted & 0x380 moves
            // onTap's bits (13-14) into the third slot, so the picker can skip on the same inputs
            // without comparing them again.
            FinishPicker.picker(res, finishAssumed, onTap, pickerModifier, composer, shifted & 0xe | 0xc00 | shifted & 0x380);
            // The hint wording follows the same null check as finishAssumed, so the "finish
            // assumed" note appears only when the picker is told the finish is assumed.
            String hint = finish == null ? "finish assumed · tap the scan to enlarge" : "tap the scan to enlarge";
            TextStyleSpec hintStyle = FontCache.style(11.0F, FontWeights.medium, 0.0F, 12);
            TextCompose.text(hint, null, ParticleKind.textMuted, null, 0L, 0L, null, 0L, 2, false, 2, 0, hintStyle, composer, 0, 24960,
                    110586);
            // Closes the column and then the outer row, in the reverse order of their start calls.
            composer.end(true);
            composer.end(true);
        } else {
            // When nothing changed, the whole group is skipped, and the nodes and slots from the
            // last composition stay as they were.
            composer.skipToGroupEnd();
        }
        // A non-null scope means the group can be restarted on its own; the update block captures
        // the original arguments and the caller's changed bits so it can re-invoke this function.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScanDetailsUpdate(scanController, item, res, onEnlarge, onTap, modifier, changed);
        }
    }

    /**
     * Draws one candidate-printing row: image, an optional name, title, a set line, finish and
     * description tags, then a right-aligned column with the confidence percent and the price. The
     * flags sameSet and sameDescription mute the set line and the description when every option
     * shares them, and selected highlights the row and colours the percent.
     */
    public static final void ReviewSummary(FindCandidate candidate, boolean selected, boolean sameSet, boolean sameDescription,
            boolean showName, Callback callback, Action onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(1674541360);
        // The candidate slot is always compared. The selected, sameSet and sameDescription slots
        // are compared only when the caller left their bits at 0, so a caller can hand over change
        // state it already knows.
        int dirty = (composer.changedInstance(candidate) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(sameSet) ? 256 : 128;
        }
        int dirtyAll = ((changed & 0xc00) == 0 ? dirty | (composer.changedBoolean(sameDescription) ? 2048 : 1024) : dirty)
                | (composer.changedInt(callback.ordinal()) ? 131072 : 65536) | (composer.changedInstance(onClick) ? 1048576 : 524288);
        // 599186 is 0x92492. The mask checks bit 0 and the unchanged bit of each tracked slot,
        // including the callback and onClick slots at bits 16 and 19.
        if (composer.shouldExecute(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            Printing printing = candidate.printing;
            float rowHeight;
            // A row with the name line is 94 units tall and one without it is 76; the same height
            // is passed to the image row.
            if (showName) {
                rowHeight = 94.0F;
            } else {
                rowHeight = 76.0F;
            }
            ModifierChain base = ModifierCompanion.instance;
            // The click handler sits inside the height, fill-width and highlight modifiers, and
            // the end padding of 14 is applied outermost.
            ModifierChain rowModifier = Modifiers.padding(
                    Sizes.clickable(Sizes.highlighted(ModifierFactory.height(ModifierFactory.fillMaxWidth(base, 1.0F), rowHeight),
                            selected), false, null, null, onClick, composer, 7),
                    0.0F, 0.0F, 14.0F, 0.0F, 11);
            RowPolicy rowPolicy = RowPolicies.create(new SpacedAlignedArrangement(12.0F, true, new Preconditions((byte) 1)),
                    Alignments.top, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ActivityHost localMap = composer.currentLocalMap();
            ModifierChain rowMaterialized = ComposeUtils.materialize(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodes.factory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            ComposerUtils.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = ComposeKeys.setLocalMap;
            ComposerUtils.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeKeys.setKeyHash;
            ComposerUtils.set(setKeyHash, composer, keyHashValue);
            ComposerUtils.applyKeyHash(composer);
            NodeSetter setModifier = ComposeKeys.setModifier;
            ComposerUtils.set(setModifier, composer, rowMaterialized);
            String imageUrl = printing.imageUrl();
            String finish = printing.finish();
            TextHelpersKt.textLabelRow(imageUrl, 54.0F, new ColorSpec(rowHeight), null, 0L, composer, 48);
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy textPolicy = ColumnPolicies.create(new SpacedAlignedArrangement(3.0F, true, new Preconditions((byte) 1)),
                    Alignments.start, composer, 6);
            int textKeyHash = Long.hashCode(composer.compoundKeyHash);
            ActivityHost textLocalMap = composer.currentLocalMap();
            ModifierChain textMaterialized = ComposeUtils.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(setMeasurePolicy, composer, textPolicy);
            ComposerUtils.set(setLocalMap, composer, textLocalMap);
            Bits2.setKeyHash(textKeyHash, composer, setKeyHash, composer);
            ComposerUtils.set(setModifier, composer, textMaterialized);
            // Both branches open a replace group with its own key, even the empty one. This keeps
            // the slot layout of the later siblings stable when showName flips.
            if (showName) {
                composer.startReplaceGroup(1899733713);
                String name = printing.name;
                TextStyleSpec nameStyle = FontCache.styleFrom(FontCache.instance, 13.0F, FontWeights.regular, 0.0F, 12);
                TextCompose.text(name, null, ParticleKind.textTertiary, null, 0L, 0L, null, 0L, 2, false, 1, 0, nameStyle, composer, 0,
                        24960, 110586);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1899865804);
                composer.end(false);
            }
            DateTimeFormatter formatter = DateFormats.dateTime;
            String title = DateFormats.title(printing);
            FontCache fontCache = FontCache.instance;
            TextWeight semiBold = FontWeights.semiBold;
            TextStyleSpec titleStyle = FontCache.style(17.0F, semiBold, 0.0F, 12);
            long primary = ParticleKind.textPrimary;
            TextCompose.text(title, null, primary, null, 0L, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110586);
            String setName = printing.setName;
            String number = printing.collectorNumber;
            // getClass() on collectorNumber throws on null, so a printing without a number fails
            // here before the set line is built.
            number.getClass();
            // The set line joins the set name and a value derived from the collector number with a
            // middle dot.
            String setLine = setName + " · " + Strings2.lastChars(4, number);
            TextWeight regular = FontWeights.regular;
            TextStyleSpec setStyle = FontCache.style(12.0F, regular, 0.0F, 12);
            // When all options share one set key, the set line uses the muted colour, because it
            // cannot tell the candidates apart.
            TextCompose.text(setLine, null, sameSet ? ParticleKind.textMuted : ParticleKind.textTertiary, null, 0L, 0L, null, 0L, 2,
                    false, 1, 0, setStyle, composer, 0, 24960, 110586);
            RowPolicy tagPolicy = RowPolicies.create(new SpacedAlignedArrangement(8.0F, true, new Preconditions((byte) 1)),
                    Alignments.centerVertically, composer, 6);
            int tagKeyHash = Long.hashCode(composer.compoundKeyHash);
            ActivityHost tagLocalMap = composer.currentLocalMap();
            ModifierChain tagMaterialized = ComposeUtils.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(setMeasurePolicy, composer, tagPolicy);
            ComposerUtils.set(setLocalMap, composer, tagLocalMap);
            Bits2.setKeyHash(tagKeyHash, composer, setKeyHash, composer);
            ComposerUtils.set(setModifier, composer, tagMaterialized);
            Locale locale = Locale.ROOT;
            String finishLabel = finish.toLowerCase(locale);
            TextStyleSpec finishStyle = FontCache.style(11.0F, regular, 0.0F, 12);
            // The finish colour is picked from the original finish string, not from the lowercased
            // label.
            TextCompose.text(finishLabel, null, ParticleKind.colorFor(finish), null, 0L, 0L, null, 0L, 0, false, 1, 0, finishStyle,
                    composer, 0, 24576, 114682);
            String description = PrintingDescriptions.describe(printing);
            TextStyleSpec descriptionStyle = FontCache.style(11.0F, regular, 0.0F, 12);
            TextCompose.text(description, null, sameDescription ? ParticleKind.textMuted : ParticleKind.textTertiary, null, 0L, 0L,
                    null, 0L, 2, false, 1, 0, descriptionStyle, composer, 0, 24960, 110586);
            // The first end closes the tag row and the second closes the text column, so the value
            // column below is the row's third child.
            composer.end(true);
            composer.end(true);
            Alignment2 end = Alignments.end;
            ColumnPolicy valuePolicy = ColumnPolicies.create(new SpacedAlignedArrangement(4.0F, true, new Preconditions((byte) 1)), end,
                    composer, 54);
            int valueKeyHash = Long.hashCode(composer.compoundKeyHash);
            ActivityHost valueLocalMap = composer.currentLocalMap();
            ModifierChain valueMaterialized = ComposeUtils.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(setMeasurePolicy, composer, valuePolicy);
            ComposerUtils.set(setLocalMap, composer, valueLocalMap);
            Bits2.setKeyHash(valueKeyHash, composer, setKeyHash, composer);
            ComposerUtils.set(setModifier, composer, valueMaterialized);
            // The confidence is scaled by 100, rounded through MathUtil2.round and truncated to
            // int; a confidence of 0.5 shows as "50%".
            String percent = (int) MathUtil2.round(candidate.confidence * 100.0) + "%";
            TextStyleSpec percentStyle = FontCache.style(13.0F, semiBold, 0.0F, 12);
            TextCompose.text(percent, null, selected ? ParticleKind.accent : ParticleKind.textSecondary, null, 0L, 0L, null, 0L, 0,
                    false, 1, 0, percentStyle, composer, 0, 24576, 114682);
            // The price is looked up for this printing under the caller's finish and formatted for
            // display.
            TextCompose.text(Formats.formatPrice(FinishPrices.priceOf(printing, callback)), null, primary, null, 0L, 0L, null, 0L,
                    0, false, 1, 0, FontCache.style(13.0F, regular, 0.0F, 12), composer, 0, 24576, 114682);
            // Closes the value column and then the outer row.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ReviewSummaryUpdate(candidate, selected, sameSet, sameDescription, showName, callback, onClick, changed);
        }
    }

    /**
     * Shows a number above a section label in a small column. The count, label and modifier each
     * take one slot in the dirty mask, and a slot is compared only when the caller left it at 0.
     */
    public static final void CountBadge(int count, int changed, UiComposer composer, ModifierChain modifier, String label) {
        composer.startRestartGroup(-734666103);
        int dirty;
        // A caller that already knows the count's change state puts it in bits 1 to 2, and this
        // comparison is skipped; QueueSummary does this for the open and discarded badges.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInt(count) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // 146 is 2+16+128, the unchanged bits of the three slots, so the body is skipped only when
        // count, label and modifier all report unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ColumnPolicy columnPolicy = ColumnPolicies.create(new SpacedAlignedArrangement(3.0F, true, new Preconditions((byte) 1)),
                    Alignments.start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ActivityHost localMap = composer.currentLocalMap();
            ModifierChain materialized = ComposeUtils.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(ComposeKeys.setMeasurePolicy, composer, columnPolicy);
            ComposerUtils.set(ComposeKeys.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposerUtils.set(ComposeKeys.setKeyHash, composer, keyHashValue);
            ComposerUtils.applyKeyHash(composer);
            ComposerUtils.set(ComposeKeys.setModifier, composer, materialized);
            String countText = String.valueOf(count);
            FontCache fontCache = FontCache.instance;
            TextStyleSpec countStyle = FontCache.style(24.0F, FontWeights.medium, 0.0F, 12);
            TextCompose.text(countText, null, ParticleKind.textPrimary, null, 0L, 0L, null, 0L, 0, false, 1, 0, countStyle, composer,
                    0, 24576, 114682);
            // dirty >> 3 & 0xe moves the label's slot (bits 4 to 6) into the first slot of
            // sectionLabel, so the label's change state carries over without a second comparison.
            SheetWidgets.sectionLabel(label, null, 0L, composer, dirty >> 3 & 0xe, 6);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The update block stores the caller's original changed value, not the computed dirty
            // mask.
            scope.block = new CountBadgeUpdate(count, changed, modifier, label);
        }
    }

    /**
     * Builds the end-of-review screen: a title bar, a card with the total value of all resolved
     * items, a row of three count badges, a grid of the items and a footer with a queue note and a
     * Done button. The total is recomputed on every executed composition from the items list and
     * the chosen price finish.
     */
    public static final void QueueSummary(ScanController scanController, ArrayList items, int openCount, int discardedCount,
            Callback res, Action onDone, UiComposer composer, int changed) {
        composer.startRestartGroup(532071974);
        int dirty = changed | (composer.changedInstance(scanController) ? 4 : 2) | (composer.changed(items) ? 32 : 16)
                | (composer.changedInt(openCount) ? 256 : 128) | (composer.changedInt(discardedCount) ? 2048 : 1024)
                | (composer.changedInt(res.ordinal()) ? 16384 : 8192) | (composer.changedInstance(onDone) ? 131072 : 65536);
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            DateTimeFormatter formatter = DateFormats.dateTime;
            // Sums the price amount of each item under the chosen finish, and an item with no
            // amount adds 0. For example, amounts of 250, null and 100 give 350, which is then
            // formatted as the total text.
            int size = items.size();
            int total = 0;
            int index = 0;
            while (index < size) {
                Object entry = items.get(index);
                index++;
                Integer amount = ((ItemViewModel) entry).priceFor(res).amount;
                total += amount != null ? amount.intValue() : 0;
            }
            String totalText = PriceFormatter.formatPrice(total);
            FillModifier fillMaxSize = ModifierFactory.fillMaxSize;
            Alignment2 start = Alignments.start;
            SpacedArrangement top = Arrangements.top;
            // The screen and body columns use the plain top arrangement with no spacing, so their
            // children stack directly.
            ColumnPolicy screenPolicy = ColumnPolicies.create(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ActivityHost localMap = composer.currentLocalMap();
            ModifierChain screenMaterialized = ComposeUtils.materialize(composer, fillMaxSize);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodes.factory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            ComposerUtils.set(setMeasurePolicy, composer, screenPolicy);
            NodeSetter setLocalMap = ComposeKeys.setLocalMap;
            ComposerUtils.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeKeys.setKeyHash;
            ComposerUtils.set(setKeyHash, composer, keyHashValue);
            ComposerUtils.applyKeyHash(composer);
            NodeSetter setModifier = ComposeKeys.setModifier;
            ComposerUtils.set(setModifier, composer, screenMaterialized);
            // 54 fills the first two slots of TitleBar, so the literal title and the 1.0 progress
            // are not compared. Defaults 12 sets both the close and the back default bits, so
            // TitleBar draws no navigation button and a full progress bar.
            TitleBar("review complete", 1.0F, null, null, composer, 54, 12);
            ModifierChain base = ModifierCompanion.instance;
            ModifierChain bodyModifier = Modifiers.padding(ModifierFactory.fillMaxWidth(base, 1.0F), 16.0F, 20.0F, 16.0F, 22.0F);
            ColumnPolicy bodyPolicy = ColumnPolicies.create(top, start, composer, 0);
            int bodyKeyHash = Long.hashCode(composer.compoundKeyHash);
            ActivityHost bodyLocalMap = composer.currentLocalMap();
            ModifierChain bodyMaterialized = ComposeUtils.materialize(composer, bodyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(setMeasurePolicy, composer, bodyPolicy);
            ComposerUtils.set(setLocalMap, composer, bodyLocalMap);
            Bits2.setKeyHash(bodyKeyHash, composer, setKeyHash, composer);
            ComposerUtils.set(setModifier, composer, bodyMaterialized);
            ModifierChain valueModifier = Modifiers.padding(Sizes.roundedBackground(0.0F, 7, 0L, ModifierFactory.fillMaxWidth(base, 1.0F)),
                    16.0F, 14.0F, 16.0F, 10.0F);
            ColumnPolicy valuePolicy = ColumnPolicies.create(new SpacedAlignedArrangement(4.0F, true, new Preconditions((byte) 1)),
                    start, composer, 6);
            int valueKeyHash = Long.hashCode(composer.compoundKeyHash);
            ActivityHost valueLocalMap = composer.currentLocalMap();
            ModifierChain valueMaterialized = ComposeUtils.materialize(composer, valueModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(setMeasurePolicy, composer, valuePolicy);
            ComposerUtils.set(setLocalMap, composer, valueLocalMap);
            Bits2.setKeyHash(valueKeyHash, composer, setKeyHash, composer);
            ComposerUtils.set(setModifier, composer, valueMaterialized);
            SheetWidgets.sectionLabel("resolved value", null, 0L, composer, 6, 6);
            FontCache fontCache = FontCache.instance;
            // The total uses a 56-unit display style and is given a TextMetrics built from sp(28),
            // sp(56) and sp(1).
            TextStyleSpec valueStyle = FontCache.displayStyle(56.0F, 200, 100, true, 0.0F, 0.0F);
            long primary = ParticleKind.textPrimary;
            long minSize = TextUnits.sp(28);
            long maxSize = TextUnits.sp(56);
            long stepSize = TextUnits.sp(1);
            TextMetrics autoSize = new TextMetrics(minSize, maxSize, stepSize);
            int none = 0;
            TextCompose.text(totalText, null, primary, autoSize, 0L, 0L, null, 0L, 0, false, 1, 0, valueStyle, composer, 0, 27648,
                    106482);
            composer.end(true);
            // The counts row is clipped, pushed down 22 units from the value card, drawn with a
            // divider-coloured border behind it and padded 14 units vertically.
            ModifierChain countsBase = Sizes.clipToBounds(
                    Modifiers.padding(ModifierFactory.fillMaxWidth(base, 1.0F), 0.0F, 22.0F, 0.0F, 0.0F, 13));
            long dividerColor = ParticleKind.divider;
            countsBase.getClass();
            ModifierChain countsModifier = Modifiers.paddingSymmetric(
                    ModifierOps.drawBehind(countsBase, new BorderSpec(dividerColor, (byte) 7)), 0.0F, 14.0F, 1);
            RowPolicy countsPolicy = RowPolicies.create(new SpacedAlignedArrangement(12.0F, true, new Preconditions((byte) 1)),
                    Alignments.centerVertically, composer, 54);
            int countsKeyHash = Long.hashCode(composer.compoundKeyHash);
            ActivityHost countsLocalMap = composer.currentLocalMap();
            ModifierChain countsMaterialized = ComposeUtils.materialize(composer, countsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(setMeasurePolicy, composer, countsPolicy);
            ComposerUtils.set(setLocalMap, composer, countsLocalMap);
            Bits2.setKeyHash(countsKeyHash, composer, setKeyHash, composer);
            ComposerUtils.set(setModifier, composer, countsMaterialized);
            // changed = 48 (0x30) fills the label slot, so the literal "resolved" is never
            // compared. The count slot is left at 0, so items.size() is compared with changedInt.
            CountBadge(items.size(), 48, composer, new WeightModifier(1.0F, true), "resolved");
            // openCount's slot sits in bits 7 to 9 of this mask; shifting by 6 moves it to bits 1
            // to 3. For example, a changed openCount (256) arrives as 4, and CountBadge takes it
            // as-is because (changed & 6) is non-zero.
            CountBadge(openCount, dirty >> 6 & 0xe | 0x30, composer, new WeightModifier(1.0F, true), "still open");
            // The discarded count's slot sits in bits 10 to 12, so the shift is 9; a changed value
            // of 2048 arrives as 4.
            CountBadge(discardedCount, dirty >> 9 & 0xe | 0x30, composer, new WeightModifier(1.0F, true), "discarded");
            composer.end(true);
            composer.end(true);
            SheetWidgets.sectionLabel("chosen by you", Modifiers.padding(ModifierFactory.fillMaxWidth(base, 1.0F), 16.0F, 0.0F, 16.0F, 10.0F, 2),
                    0L, composer, 54, 4);
            // The grid takes the remaining height through weight 1 and is drawn at 0.76 alpha.
            ModifierChain gridModifier = Sizes.alpha(ModifierFactory.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F), 0.76F);
            ek2 gridPadding = new ek2(0.0F, 0.0F, 0.0F, 0.0F);
            // The grid content lambda is rebuilt when the items slot reads 32 (changed) or the
            // controller slot reads 4 (changed); otherwise the remembered lambda is reused.
            int invalid = ((dirty & 0x70) != 32 ? 0 : 1) | ((dirty & 0xe) == 4 ? 1 : none);
            Object gridContent = composer.rememberedValue();
            if (invalid != 0 || gridContent == ComposerValues.empty) {
                gridContent = new DispatchLambda(items, scanController, (byte) 12);
                composer.updateRememberedValue(gridContent);
            }
            a75.a(384, 506, null, null, null, null, (Function1) gridContent, composer, null, gridModifier,
                    gridPadding, false);
            ModifierChain footerModifier = Modifiers.padding(ModifierFactory.fillMaxWidth(base, 1.0F), 16.0F, 12.0F, 16.0F, 16.0F);
            ColumnPolicy footerPolicy = ColumnPolicies.create(new SpacedAlignedArrangement(12.0F, true, new Preconditions((byte) 1)),
                    start, composer, 6);
            int footerKeyHash = Long.hashCode(composer.compoundKeyHash);
            ActivityHost footerLocalMap = composer.currentLocalMap();
            ModifierChain footerMaterialized = ComposeUtils.materialize(composer, footerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(setMeasurePolicy, composer, footerPolicy);
            ComposerUtils.set(setLocalMap, composer, footerLocalMap);
            Bits2.setKeyHash(footerKeyHash, composer, setKeyHash, composer);
            ComposerUtils.set(setModifier, composer, footerMaterialized);
            // The note depends only on openCount: 0 gives "Nothing is left in the queue.", 1 gives
            // the singular sentence, and any other value, such as 3, builds "The 3 open cards stay
            // in the queue for later.".
            String queueNote = openCount != 0
                    ? openCount != 1 ? CoreUtils.concatInt("The ", openCount, " open cards stay in the queue for later.")
                    : "The open card stays in the queue for later." : "Nothing is left in the queue.";
            TextStyleSpec noteStyle = FontCache.styleFrom(fontCache, 12.0F, null, 0.0F, 14);
            TextCompose.text(queueNote, null, ParticleKind.textMuted, null, 0L, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 0, 0,
                    131066);
            // dirty >> 12 & 0x70 moves onDone's slot (bits 16 to 18) into the button's second
            // slot; for example, a changed onDone (131072) becomes 32.
            Buttons.primaryButton("Done", onDone, null, false, 0.0F, 0.0F, 0.0F, composer, dirty >> 12 & 0x70 | 6, 252);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new QueueSummaryUpdate(scanController, items, openCount, discardedCount, res, onDone, changed);
        }
    }

    /**
     * Draws a 56-unit-high, clipped, full-width row with 16 units of horizontal padding and top
     * alignment, and fills it by invoking the supplied content with the row scope.
     */
    public static final void InfoBanner(LambdaHandle content, UiComposer composer, int changed) {
        composer.startRestartGroup(591948862);
        // The only tracked input is the caller's changed value: the body is skipped only when bit
        // 0 is clear and bits 0 to 1 read 2, meaning content is unchanged.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ModifierChain barModifier = Modifiers.paddingSymmetric(
                    Sizes.clipToBounds(ModifierFactory.height(ModifierFactory.fillMaxWidth(ModifierCompanion.instance, 1.0F), 56.0F)),
                    16.0F, 0.0F, 2);
            RowPolicy rowPolicy = RowPolicies.create(new SpacedAlignedArrangement(8.0F, true, new Preconditions((byte) 1)),
                    Alignments.top, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ActivityHost localMap = composer.currentLocalMap();
            ModifierChain materialized = ComposeUtils.materialize(composer, barModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(ComposeKeys.setMeasurePolicy, composer, rowPolicy);
            ComposerUtils.set(ComposeKeys.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposerUtils.set(ComposeKeys.setKeyHash, composer, keyHashValue);
            ComposerUtils.applyKeyHash(composer);
            ComposerUtils.set(ComposeKeys.setModifier, composer, materialized);
            content.invoke(BarScope.instance, composer, 54);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new InfoBannerUpdate(content, changed, (byte) 3);
        }
    }

    /**
     * Drives the whole review. It keeps a remembered queue of card ids awaiting review, an index
     * into that queue, holders for resolved and discarded ids, a navigation step stack, the last
     * resolution and the flags for the picker and zoom. It shows the current step with an animated
     * transition, a result banner over it, and a picker overlay on top. The caller supplies the
     * controller, the card to start on and the close action.
     */
    public static final void ReviewScreen(ScanController scanController, String focusCardId, Action onClose, UiComposer composer,
            int changed) {
        StateSlot finds = scanController.finds;
        composer.startRestartGroup(636416247);
        int dirty = changed | (composer.changedInstance(scanController) ? 4 : 2) | (composer.changed(focusCardId) ? 32 : 16)
                | (composer.changedInstance(onClose) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            LiveValue findsState = StateCollector2.collect(finds, composer);
            ReadableValue settingsState = StateCollector2.collect(scanController.stateHolder.settingsFlow, composer);
            // Each rememberedValue call reads the next slot in order. The calls below must run in
            // the same sequence on every composition, or values would be read from the wrong
            // slots.
            Object queueValue = composer.rememberedValue();
            ComposeKeys empty = ComposerValues.empty;
            // Ids of the cards still waiting for review, sorted once per composition.
            if (queueValue == empty) {
                // The queue is built only while the slot is empty, so later changes to the finds
                // do not add or remove queue entries; only the finds state collected above
                // refreshes the cards looked up by id.
                Iterable allFinds = (Iterable) finds.getValue();
                ArrayList open = new ArrayList<>();
                for (Object find : allFinds) {
                    if (((ItemViewModel) find).needsReview()) {
                        open.add(find);
                    }
                }
                // The open finds are sorted by two comparison keys and then reduced to their ids,
                // so the queue holds strings, not view models.
                Iterable sorted = CollectionUtils.sortedWith(open,
                        ComparisonsKt.compareBy((Function1) new Function1Impl((byte) 27), (Function1) new Function1Impl((byte) 28)));
                ArrayList ids = new ArrayList<>(ListUtils.collectionSizeOrDefault(sorted, 10));
                queueValue = ids;
                for (ItemViewModel find : (Iterable<ItemViewModel>) sorted) {
                    ids.add(find.id);
                }
                composer.updateRememberedValue(queueValue);
            }
            List queue = (List) queueValue;
            Object indexValue = composer.rememberedValue();
            if (indexValue == empty) {
                queue.getClass();
                // The start index is the focused card's position in the queue, or 0 when the id is
                // absent. For example, in a queue of a, b, c, a focus of "c" starts at 2 and an
                // unknown id starts at 0.
                int indexOf = queue.indexOf(focusCardId);
                int startIndex = indexOf < 0 ? 0 : indexOf;
                Counter2 counter = new Counter2(startIndex);
                composer.updateRememberedValue(counter);
                indexValue = counter;
            }
            Counter2 index = (Counter2) indexValue;
            Object resolvedValue = composer.rememberedValue();
            if (resolvedValue == empty) {
                resolvedValue = new MutableStateHolder();
                composer.updateRememberedValue(resolvedValue);
            }
            MutableStateHolder resolvedIds = (MutableStateHolder) resolvedValue;
            Object discardedValue = composer.rememberedValue();
            if (discardedValue == empty) {
                discardedValue = new MutableStateHolder();
                composer.updateRememberedValue(discardedValue);
            }
            MutableStateHolder discardedIds = (MutableStateHolder) discardedValue;
            Object resolutionValue = composer.rememberedValue();
            if (resolutionValue == empty) {
                resolutionValue = new LiveValue(null);
                composer.updateRememberedValue(resolutionValue);
            }
            LiveValue lastResolution = (LiveValue) resolutionValue;
            Object stepsValue = composer.rememberedValue();
            if (stepsValue == empty) {
                stepsValue = new MutableStateHolder();
                composer.updateRememberedValue(stepsValue);
            }
            MutableStateHolder steps = (MutableStateHolder) stepsValue;
            Object pickerOpenValue = composer.rememberedValue();
            if (pickerOpenValue == empty) {
                pickerOpenValue = new LiveValue(Boolean.FALSE);
                composer.updateRememberedValue(pickerOpenValue);
            }
            LiveValue pickerOpen = (LiveValue) pickerOpenValue;
            Object pickerNameValue = composer.rememberedValue();
            if (pickerNameValue == empty) {
                pickerNameValue = new LiveValue("");
                composer.updateRememberedValue(pickerNameValue);
            }
            LiveValue pickerName = (LiveValue) pickerNameValue;
            Object zoomedValue = composer.rememberedValue();
            if (zoomedValue == empty) {
                zoomedValue = new LiveValue(Boolean.FALSE);
                composer.updateRememberedValue(zoomedValue);
            }
            LiveValue zoomed = (LiveValue) zoomedValue;
            Object pendingValue = composer.rememberedValue();
            if (pendingValue == empty) {
                pendingValue = new LiveValue(null);
                composer.updateRememberedValue(pendingValue);
            }
            LiveValue pendingCardId = (LiveValue) pendingValue;
            // The price finish for all child content comes from the collected settings value, so a
            // settings change recomposes with the new finish.
            Callback res = ((ScanSettings) settingsState.getValue()).defaultFinish.kind;
            boolean finished;
            // finished turns true once the index reaches queue.size(); resetSelection caps the
            // index at that size, so it does not go past it.
            if (index.get() >= queue.size()) {
                finished = true;
            } else {
                finished = false;
            }
            // current is null both when the review is finished and when the queued id no longer
            // matches any find.
            ItemViewModel current = findMatchingCard(queue, findsState, index.get());
            Integer indexKey = index.get();
            Boolean noCurrent = current == null;
            String pendingKey = (String) pendingCardId.getValue();
            // The three change checks are joined with a non-short-circuit |, so every one runs on
            // each composition and each keeps its slot read, even when an earlier one already
            // reported a change.
            boolean stepChanged = composer.changedBoolean(finished) | composer.changedInstance(current) | composer.changedInstance(queue);
            Object stepBlock = composer.rememberedValue();
            if (stepChanged || stepBlock == empty) {
                stepBlock = new ReviewStepEffect(finished, current, pendingCardId, steps, queue, zoomed, pickerOpen, index, null);
                composer.updateRememberedValue(stepBlock);
            }
            SuspendBlock stepEffect = (SuspendBlock) stepBlock;
            Object parentContext = composer.parentContext;
            // The callback is keyed on the index, whether a current card exists, and the pending
            // card id. Any of these changing creates a new launched job around the latest step
            // effect.
            boolean keyChanged = composer.changed(indexKey) | composer.changed(noCurrent) | composer.changed(pendingKey);
            Object callbackValue = composer.rememberedValue();
            if (keyChanged || callbackValue == empty) {
                callbackValue = new ComposeEffects.LaunchedJob(CoroutineBuilders.bridged(stepEffect));
                composer.updateRememberedValue(callbackValue);
            }
            Object stepCallback = callbackValue;
            String pendingId = (String) pendingCardId.getValue();
            // controllerBits is reused below for the pending effect and for the picker count, so
            // both use the change state the caller reported for the controller.
            int controllerBits = dirty & 0xe;
            // A controller slot of 4 means the caller already reported a change; any other value
            // falls back to comparing the instance here.
            int controllerChanged = controllerBits != 4 && !composer.changedInstance(scanController) ? 0 : 1;
            Object pendingEffect = composer.rememberedValue();
            if (controllerChanged != 0 || pendingEffect == empty) {
                pendingEffect = new ReviewScreenEffect(pendingCardId, scanController, null);
                composer.updateRememberedValue(pendingEffect);
            }
            // The pending-card effect is launched with the pending id as its key, so setting a new
            // pending id relaunches it.
            EffectSupport.launchedEffect((SuspendBlock) pendingEffect, composer, pendingId);
            // The handler is rebuilt when finished flips or when the onClose slot reads 256
            // (changed), because it captures both values.
            boolean backChanged = composer.changedBoolean(finished) | (dirty & 0x380) == 256;
            Object backHandler = composer.rememberedValue();
            if (backChanged || backHandler == empty) {
                backHandler = new ReviewScreenBody(steps, finished, onClose, pickerOpen);
                composer.updateRememberedValue(backHandler);
            }
            fo5.a(false, (Function0) backHandler, composer, 0, 1);
            // A one-element array is remembered rather than a state holder, so writing into it
            // does not trigger recomposition.
            Object labelHolder = composer.rememberedValue();
            if (labelHolder == empty) {
                labelHolder = new String[]{""};
                composer.updateRememberedValue(labelHolder);
            }
            String[] lastLabel = (String[]) labelHolder;
            // The label keeps the last non-null resolution message. When lastResolution is
            // cleared, the previous message stays in the array that is handed to the result
            // content.
            Printing2 resolution = (Printing2) lastResolution.getValue();
            if (resolution != null) {
                lastLabel[0] = resolution.message;
            }
            // The screen switches to the highlight background when the review is not finished and
            // the last entry of the step stack compares equal to ReviewCheck.instance under
            // Floats.areEqual.
            int highlight = !finished && Floats.areEqual(CollectionUtils.lastOrNull(steps), ReviewCheck.instance) ? 1 : 0;
            FillModifier fillMaxSize = ModifierFactory.fillMaxSize;
            ModifierChain screenModifier = Sizes.systemBarsPadding(
                    Backgrounds.background(fillMaxSize, highlight != 0 ? ParticleKind.highlight : ParticleKind.background, Shapes.rectangle));
            BoxAlignment topStart = Alignments.topStart;
            LayoutMeasurePolicy screenPolicy = Effects.boxPolicy(topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ActivityHost localMap = composer.currentLocalMap();
            ModifierChain screenMaterialized = ComposeUtils.materialize(composer, screenModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodes.factory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            ComposerUtils.set(setMeasurePolicy, composer, screenPolicy);
            NodeSetter setLocalMap = ComposeKeys.setLocalMap;
            ComposerUtils.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeKeys.setKeyHash;
            ComposerUtils.set(setKeyHash, composer, keyHashValue);
            ComposerUtils.applyKeyHash(composer);
            NodeSetter setModifier = ComposeKeys.setModifier;
            ComposerUtils.set(setModifier, composer, screenMaterialized);
            WeakHashMap views = Caches.views;
            // The inner box applies the current theme insets, so the step content and the result
            // banner sit inside them, while the picker overlay added after this box closes does
            // not.
            ModifierChain insetModifier = ThemeLocals.padding(fillMaxSize, Themes.current(composer).insets);
            LayoutMeasurePolicy contentPolicy = Effects.boxPolicy(topStart, false);
            int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
            ActivityHost contentLocalMap = composer.currentLocalMap();
            ModifierChain contentMaterialized = ComposeUtils.materialize(composer, insetModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(setMeasurePolicy, composer, contentPolicy);
            ComposerUtils.set(setLocalMap, composer, contentLocalMap);
            Bits2.setKeyHash(contentKeyHash, composer, setKeyHash, composer);
            ComposerUtils.set(setModifier, composer, contentMaterialized);
            Integer targetIndex = index.get();
            Object transitionSpec = composer.rememberedValue();
            if (transitionSpec == empty) {
                transitionSpec = new Function1Impl((byte) 24);
                composer.updateRememberedValue(transitionSpec);
            }
            // The animated content is keyed on the index, so each advance or step back plays the
            // remembered transition. Every shared holder is passed into CardListContent so the
            // step content can read and change the same state.
            Tabs.animatedContent(targetIndex, null, (ValueHandler) transitionSpec, null, "review step", null,
                    LambdaFactory.composableLambda(-2137643443,
                            new CardListContent(queue, scanController, resolvedIds, discardedIds, res, onClose, steps, current,
                                    findsState, index, lastResolution, zoomed, pickerOpen, pickerName),
                            composer),
                    composer, 1597824);
            // The result banner shows only when there is a last resolution, the review is not
            // finished, a current card exists and the step stack is empty.
            boolean showResult = (Printing2) lastResolution.getValue() != null && !finished && current != null && steps.isEmpty();
            EnterEffect enter = Transitions.fadeIn(AnimationSpecs.defaultSpec(), 2);
            ExitEffect exit = Transitions.fadeOut(AnimationSpecs.defaultSpec(), 2);
            BoxAlignment bottomCenter = Alignments.bottomCenter;
            VisibilityAnimations.forFlag(showResult, Modifiers.padding(BoxScopeInstance.INSTANCE.align(bottomCenter), 16.0F, 0.0F, 16.0F, 66.0F, 2),
                    enter, exit, null,
                    LambdaFactory.composableLambda(1818383707, new ReviewResultContent(lastLabel, scanController, queue, resolvedIds, discardedIds, steps,
                            lastResolution, pendingCardId, index), composer),
                    composer, 196608, 16);
            composer.end(true);
            // Passing 8 | controllerBits leaves the name slot at 0, so computeCount compares
            // pickerName itself and takes the controller change state from this screen.
            int pickerCount = computeCount(scanController, (String) pickerName.getValue(), composer, 8 | controllerBits);
            // The picker overlay fades in and out with pickerOpen and is a child of the outer
            // screen box, drawn above the inset content.
            VisibilityAnimations.forFlag((Boolean) pickerOpen.getValue(), null, Transitions.fadeIn(AnimationSpecs.defaultSpec(), 2),
                    Transitions.fadeOut(AnimationSpecs.defaultSpec(), 2), null,
                    LambdaFactory.composableLambda(-135605547, new ReviewFooterContent(pickerCount, current, scanController, queue, steps, pickerOpen,
                            pickerName, discardedIds, index, lastResolution, zoomed), composer),
                    composer, 196608, 18);
            // Closes the outer screen box that was started before the inset content box.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ReviewScreenUpdate(scanController, focusCardId, onClose, changed, (byte) 0);
        }
    }

    /**
     * Returns the review to a clean state for the next card: it clears the step stack, closes the
     * picker and zoom flags, and advances the index.
     */
    public static final void resetSelection(MutableStateHolder selection, List queue, LiveValue open, LiveValue expanded, Counter2 index) {
        selection.clear();
        open.setValue(Boolean.FALSE);
        updateFlag(expanded, false);
        // The index is capped at queue.size(). In a queue of 3, index 2 moves to 3, which marks
        // the review finished, and index 3 stays at 3.
        index.set(Math.min(queue.size(), index.get() + 1));
    }

    /**
     * Records the chosen printing for the card, notes the result for the banner and moves to the
     * next card; a null card does nothing.
     */
    public static final void resolveChoice(ItemViewModel card, ScanController presenter, MutableStateHolder resolvedIds, Counter2 index,
            LiveValue lastResolution, MutableStateHolder selection, List queue, LiveValue open, LiveValue expanded, Printing printing) {
        if (card == null) {
            return;
        }
        String cardId = card.id;
        // The choice is reported to the controller before any local state changes, with "review"
        // as the first argument.
        presenter.choosePrinting("review", cardId, printing);
        resolvedIds.add(cardId);
        DateTimeFormatter formatter = DateFormats.dateTime;
        String message = DateFormats.title(printing).concat(" chosen");
        // The position is read before resetSelection advances the index, so the resolution records
        // the index of the card that was just resolved.
        int position = index.get();
        ResolveKind kind = ResolveKind.RESOLVED;
        lastResolution.setValue(new Printing2(message, position, kind, cardId));
        resetSelection(selection, queue, open, expanded, index);
    }

    /**
     * Returns the live card whose id is at the given queue position, or null if the position is
     * past the end or no card has that id.
     */
    public static final ItemViewModel findMatchingCard(List list, ReadableValue cards, int index) {
        Object next;
        if (index >= list.size()) {
            return null;
        }
        // Scans the card list linearly and returns the first card whose id compares equal under
        // Floats.areEqual.
        Iterator it = ((List) cards.getValue()).iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (Floats.areEqual(((ItemViewModel) next).id, list.get(index))) {
                break;
            }
        }
        return (ItemViewModel) next;
    }

    public static final void updateFlag(LiveValue state, boolean value) {
        state.setValue(value);
    }

    /**
     * Pops the top of the step stack and does nothing when it is already empty.
     */
    public static final void removeLastEntry(MutableStateHolder entries) {
        if (!entries.isEmpty()) {
            entries.remove(ListUtils.lastIndex(entries));
        }
    }

    /**
     * Draws a 44-unit header with the title, plus a close or back button when either action is
     * present, and below it either a progress bar or a 1-unit divider line. Bits 4 and 8 of
     * defaults mean onClose and onBack take their default of null.
     */
    public static final void TitleBar(String title, Float progress, Action onClose, Action onBack, UiComposer composer, int changed,
            int defaults) {
        composer.startRestartGroup(689644374);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(progress) ? 32 : 16;
        }
        int closeDefault = defaults & 4;
        Action close = onClose;
        if (closeDefault != 0) {
            // A defaulted action marks both bits of its slot, which includes the unchanged bit, so
            // the skip check treats a missing argument as unchanged.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClose) ? 256 : 128;
        }
        int backDefault = defaults & 8;
        Action back = onBack;
        if (backDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onBack) ? 2048 : 1024;
        }
        Action closeResult;
        // 1170 is 2+16+128+1024, the unchanged bits of the title, progress, close and back slots.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The defaults are applied only inside the executing branch; on a skip, close and back
            // keep whatever the caller passed.
            if (closeDefault != 0) {
                close = null;
            }
            if (backDefault != 0) {
                back = null;
            }
            ModifierChain base = ModifierCompanion.instance;
            ModifierChain barModifier = ModifierFactory.fillMaxWidth(base, 1.0F);
            ColumnPolicy barPolicy = ColumnPolicies.create(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ActivityHost localMap = composer.currentLocalMap();
            ModifierChain barMaterialized = ComposeUtils.materialize(composer, barModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodes.factory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            ComposerUtils.set(setMeasurePolicy, composer, barPolicy);
            NodeSetter setLocalMap = ComposeKeys.setLocalMap;
            ComposerUtils.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeKeys.setKeyHash;
            ComposerUtils.set(setKeyHash, composer, keyHashValue);
            ComposerUtils.applyKeyHash(composer);
            NodeSetter setModifier = ComposeKeys.setModifier;
            ComposerUtils.set(setModifier, composer, barMaterialized);
            ModifierChain headerModifier = ModifierFactory.height(ModifierFactory.fillMaxWidth(base, 1.0F), 44.0F);
            LayoutMeasurePolicy headerPolicy = Effects.boxPolicy(Alignments.topStart, false);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            ActivityHost headerLocalMap = composer.currentLocalMap();
            ModifierChain headerMaterialized = ComposeUtils.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(setMeasurePolicy, composer, headerPolicy);
            ComposerUtils.set(setLocalMap, composer, headerLocalMap);
            Bits2.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
            ComposerUtils.set(setModifier, composer, headerMaterialized);
            // Close takes precedence over back as the navigation action.
            Action navigation;
            if (close == null) {
                navigation = back;
            } else {
                navigation = close;
            }
            FontCache fontCache = FontCache.instance;
            TextStyleSpec titleStyle = FontCache.style(13.0F, FontWeights.regular, 0.0F, 12);
            long secondary = ParticleKind.textSecondary;
            BoxAlignment centerStart = Alignments.centerStart;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The title is indented 42 units when a navigation button sits at its start and 16
            // units otherwise. The title's slot is forwarded as dirty & 0xe.
            TextCompose.text(title,
                    Modifiers.padding(boxScope.align(centerStart), navigation != null ? 42.0F : 16.0F, 0.0F, 16.0F, 0.0F, 10),
                    secondary, null, 0L, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, dirty & 0xe, 24960, 110584);
            if (navigation != null) {
                composer.startReplaceGroup(-472049460);
                ModifierChain buttonModifier = Sizes.clickable(ModifierFactory.size(boxScope.align(centerStart), 60.0F, 44.0F), false,
                        null, close != null ? "Close review" : "Back", navigation, composer, 3);
                // The semantics block captures close, so it is rebuilt when the close slot reads
                // 256 (changed).
                int closeChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object semanticsBlock = composer.rememberedValue();
                closeResult = close;
                if (closeChanged != 0 || semanticsBlock == ComposerValues.empty) {
                    semanticsBlock = new CloseAction(close, (byte) 1);
                    composer.updateRememberedValue(semanticsBlock);
                }
                ModifierChain buttonBox = Modifiers.padding(SemanticsModifiers.semantics(buttonModifier, false, (ValueHandler) semanticsBlock),
                        16.0F, 0.0F, 0.0F, 0.0F, 14);
                LayoutMeasurePolicy buttonPolicy = Effects.boxPolicy(centerStart, false);
                int buttonKeyHash = Long.hashCode(composer.compoundKeyHash);
                ActivityHost buttonLocalMap = composer.currentLocalMap();
                ModifierChain buttonMaterialized = ComposeUtils.materialize(composer, buttonBox);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(setMeasurePolicy, composer, buttonPolicy);
                ComposerUtils.set(setLocalMap, composer, buttonLocalMap);
                Bits2.setKeyHash(buttonKeyHash, composer, setKeyHash, composer);
                ComposerUtils.set(setModifier, composer, buttonMaterialized);
                IconType icon;
                float iconSize;
                // The close icon at 13 units wins over the back chevron at 14 units, matching the
                // precedence used to choose the click action.
                if (closeResult != null) {
                    composer.startReplaceGroup(852090978);
                    icon = IconType.CLOSE;
                    iconSize = 13.0F;
                } else {
                    composer.startReplaceGroup(852092489);
                    icon = IconType.CHEVRON_LEFT;
                    iconSize = 14.0F;
                }
                Glyphs.draw(icon, iconSize, secondary, null, null, composer, 54, 24);
                composer.end(false);
                composer.end(true);
                composer.end(false);
            } else {
                closeResult = close;
                composer.startReplaceGroup(-471407512);
                composer.end(false);
            }
            composer.end(true);
            // A non-null progress draws the bar, with its slot forwarded from bits 4 to 6 into the
            // first slot. A null progress draws a 1-unit divider-coloured line instead, so the
            // header keeps a bottom edge in both cases.
            if (progress != null) {
                composer.startReplaceGroup(522510966);
                SheetWidgets.progressBar(progress, null, 0L, composer, dirty >> 3 & 0xe, 6);
            } else {
                composer.startReplaceGroup(522511901);
                Effects.emptyBox(Backgrounds.background(ModifierFactory.height(ModifierFactory.fillMaxWidth(base, 1.0F), 1.0F),
                        ParticleKind.divider, Shapes.rectangle), composer, 0);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            closeResult = close;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The update block receives the close and back values after defaults were applied, not
            // the raw arguments.
            scope.block = new TitleBarUpdate(title, progress, closeResult, back, changed, defaults);
        }
    }

    /**
     * Shows one queued card: a title bar with its position, the candidate pager in the middle and
     * an info banner with undo, keep and finish actions. The candidates are split into those named
     * like the detected printing and all others, each deduplicated, and the set and description
     * flags are worked out from the same-name options.
     */
    public static final void ReviewCardPager(ScanController presenter, ItemViewModel item, int index, int count, Callback res,
            boolean expanded, Action onDetails, Action onClose, Action openCatalog, ValueHandler onSwipe, ValueHandler onTap,
            Action composable, Action onUndo, Action onKeep, Action onFinish, UiComposer composer, int changed) {
        Iterable candidates = item.candidates;
        composer.startRestartGroup(951296174);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 3 of the caller's changed selects the comparison: when it is clear the presenter
            // is compared with changed, and when it is set it is compared by instance. Bit 6 plays
            // the same role for the item.
            dirty = (((changed & 8) == 0 ? composer.changed(presenter) : composer.changedInstance(presenter)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInt(index) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInt(count) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInt(res.ordinal()) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedBoolean(expanded) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onDetails) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onClose) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(openCatalog) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onSwipe) ? 536870912 : 268435456;
        }
        // The remaining five inputs do not fit in the first 32-bit mask, so they get a second mask
        // with its own slots, compared on every call.
        int dirtyExtra = 0x180 | (composer.changedInstance(onTap) ? 4 : 2) | (composer.changedInstance(composable) ? 32 : 16)
                | (!composer.changedInstance(onKeep) ? 1024 : 2048) | (composer.changedInstance(onFinish) ? 16384 : 8192);
        // The body runs when either mask has a tracked slot that lacks its unchanged bit;
        // 306783378 and 9362 are the sums of those unchanged bits.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyExtra & 0x2493) != 9362)) {
            Printing printing = item.printing;
            // Candidates sharing the detected printing's name, and all the others.
            ArrayList sameName = new ArrayList<>();
            for (Object candidate : candidates) {
                if (Floats.areEqual(((FindCandidate) candidate).printing.name, printing.name)) {
                    sameName.add(candidate);
                }
            }
            // Both groups are deduplicated by printing cache key, keeping the first candidate seen
            // for each key.
            ArrayList sameNameDistinct = distinctCards(sameName);
            ArrayList others = new ArrayList<>();
            for (Object candidate : candidates) {
                if (!Floats.areEqual(((FindCandidate) candidate).printing.name, printing.name)) {
                    others.add(candidate);
                }
            }
            ArrayList othersDistinct = distinctCards(others);
            List options;
            // With no candidate sharing the name, a single option is made from the item's own
            // printing with zero scores and a null last field, so options is never empty.
            if (sameNameDistinct.isEmpty()) {
                options = ListUtils.listOf(new FindCandidate(item.printing, 0.0, 0.0, 0.0, null));
            } else {
                options = sameNameDistinct;
            }
            ArrayList setKeys = new ArrayList<>(ListUtils.collectionSizeOrDefault(options, 10));
            Iterator iterator = options.iterator();
            while (iterator.hasNext()) {
                Printing option = ((FindCandidate) iterator.next()).printing;
                String setName = option.setName;
                DateTimeFormatter formatter = DateFormats.dateTime;
                String number = option.collectorNumber;
                // getClass() throws when a collector number is null, before that option's set key
                // is built.
                number.getClass();
                setKeys.add(setName + Strings2.lastChars(4, number));
            }
            // Because options always has at least one entry, at most one distinct set key means
            // exactly one. For example, two options from the same set with numbers that give the
            // same key yield sameSet true.
            boolean sameSet = CollectionUtils.toSet(CollectionUtils.toMutableList(setKeys)).size() <= 1;
            ArrayList descriptions = new ArrayList<>(ListUtils.collectionSizeOrDefault(options, 10));
            Iterator descriptionIterator = options.iterator();
            while (descriptionIterator.hasNext()) {
                descriptions.add(PrintingDescriptions.describe(((FindCandidate) descriptionIterator.next()).printing));
            }
            // sameDescription follows the same rule on the description strings, so a single option
            // always counts as the same description.
            boolean sameDescription = CollectionUtils.toSet(CollectionUtils.toMutableList(descriptions)).size() <= 1;
            // The owned count is looked up by the detected printing's name, with the presenter's
            // slot forwarded and bit 3 set, and it starts at 0 until the count effect updates it.
            int ownedCount = computeCount(presenter, printing.name, composer, dirty & 0xe | 8);
            FillModifier fillMaxSize = ModifierFactory.fillMaxSize;
            ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ActivityHost localMap = composer.currentLocalMap();
            ModifierChain materialized = ComposeUtils.materialize(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(ComposeKeys.setMeasurePolicy, composer, columnPolicy);
            ComposerUtils.set(ComposeKeys.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposerUtils.set(ComposeKeys.setKeyHash, composer, keyHashValue);
            ComposerUtils.applyKeyHash(composer);
            ComposerUtils.set(ComposeKeys.setModifier, composer, materialized);
            // The zero-based index is shown one higher: index 2 of 5 is labelled with 3 and 5 and
            // gives progress 3/5 = 0.6. Math.max keeps the divisor at least 1 when count is 0.
            // onClose's slot is moved from bits 22 to 24 down to bits 7 to 9, and defaults 8
            // leaves back null.
            TitleBar(CoreUtils.concatInts("card ", " of ", index + 1, count), (index + 1.0F) / Math.max(1, count), onClose, null,
                    composer, dirty >> 15 & 0x380, 8);
            pb3.a(ModifierFactory.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F), null,
                    LambdaFactory.composableLambda(1394617466, new PagerContent(presenter, item, res, openCatalog, onTap, options, sameSet,
                            sameDescription, onSwipe, othersDistinct, expanded, onDetails, ownedCount, composable), composer),
                    composer, 3072, 6);
            // The banner content lambda captures the undo, keep and finish actions; 6 fills the
            // banner's content slot.
            InfoBanner(LambdaFactory.composableLambda(-1234915455, new ComposableBodies(onUndo, onKeep, onFinish, (byte) 3), composer), composer, 6);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ReviewCardPagerUpdate(presenter, item, index, count, res, expanded, onDetails, onClose, openCatalog,
                    onSwipe, onTap, composable, onUndo, onKeep, onFinish, changed);
        }
    }

    /**
     * Returns the candidates in their input order with later duplicates removed, comparing by
     * printing cache key. For example, candidates with keys k1, k2, k1 give the first two.
     */
    public static final ArrayList distinctCards(ArrayList arrayList) {
        HashSet hashSet = new HashSet();
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            // HashSet.add returns false for a key already seen, so only the first candidate for
            // each key is kept.
            if (hashSet.add(((FindCandidate) obj).printing.cacheKey())) {
                arrayList2.add(obj);
            }
        }
        return arrayList2;
    }

    /**
     * Runs a FlowCollection block inside coroutineScope on the given continuation.
     */
    public static final Object awaitFlowCollection(Object recomposer, Collector collector, Continuation continuation) {
        Object result = CoroutineScopeKt.coroutineScope(new FlowCollection(recomposer, collector, null, (byte) 1), continuation);
        // The suspension marker is passed straight back so the caller suspends; a call that
        // completes right away returns the Unit instance instead of the scope's own result.
        return result == wh0.COROUTINE_SUSPENDED ? result : UnitValue.instance;
    }

    /**
     * Returns a count tied to a card name for use inside composition. A remembered loader, a
     * remembered state starting at 0 and an effect launched under the name as key work together,
     * so the returned value changes only when the effect writes it.
     */
    public static final int computeCount(ScanController scanController, String cardName, UiComposer composer, int changed) {
        // getClass() throws for a null name before any slot is read, so the slot order is the same
        // on every call that returns.
        cardName.getClass();
        Integer initial = 0;
        // For each slot, a caller-supplied value of 32 or 4 means changed outright. Otherwise the
        // value is compared here unless the caller marked it as known. ReviewScreen passes 0 in
        // the name slot, and 0 ^ 0x30 = 48 > 32, so the name is compared directly.
        int invalid = ((changed & 0x70 ^ 0x30) > 32 && composer.changed(cardName) || (changed & 0x30) == 32 ? 1 : 0)
                | ((changed & 0xe ^ 6) > 4 && composer.changedInstance(scanController) || (changed & 6) == 4 ? 1 : 0);
        Object loaderValue = composer.rememberedValue();
        ComposeKeys empty = ComposerValues.empty;
        if (invalid != 0 || loaderValue == empty) {
            loaderValue = new CountLambda(cardName, scanController, null, (byte) 7);
            composer.updateRememberedValue(loaderValue);
        }
        SuspendBlock loader = (SuspendBlock) loaderValue;
        Object countValue = composer.rememberedValue();
        // The count state is created once and is not reset when the name changes, so the previous
        // name's count shows until the new effect writes.
        if (countValue == empty) {
            countValue = new LiveValue(initial);
            composer.updateRememberedValue(countValue);
        }
        LiveValue countState = (LiveValue) countValue;
        // The effect is rebuilt only when the loader instance changes, which happens after the
        // name or controller changed above.
        boolean loaderChanged = composer.changedInstance(loader);
        Object effectValue = composer.rememberedValue();
        if (loaderChanged || effectValue == empty) {
            effectValue = new CountEffect(loader, countState, null, (byte) 1);
            composer.updateRememberedValue(effectValue);
        }
        // Keying the launched effect on cardName restarts it for a new name.
        EffectSupport.launchedEffect((SuspendBlock) effectValue, composer, cardName);
        // Reads the state during composition, so a write by the effect recomposes the caller with
        // the new count.
        return ((Number) countState.getValue()).intValue();
    }
}
