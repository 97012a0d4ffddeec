/*
 * Renders an export screen for scanned cards and builds the text that gets shared or saved.
 * drawExportPanel is the entry point: it reads the controller's finds, keeps the chosen format,
 * finish and unresolved options in remembered state, and derives an ExportSummary holding the
 * export text and its counts. It then lays out a header, a scrolling body and a footer. The body
 * holds drawFormatPicker, the drawNotice warnings and drawSummary, and the footer holds
 * drawShareButton and a save button. Every function follows one pattern: compare its inputs
 * against the composer, skip its body when nothing reported a change, and register a restart block
 * so the composer can run it again with the same arguments.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public abstract class ExportScreenKt {

    /**
     * Draws a titled warning as a column: a row with the title and the caller's content, then the
     * message in hint colour underneath. The title has weight 1, so it takes the free width and
     * the content slot sits at the row's end.
     */
    public static final void drawNotice(String title, String message, ComposableBlock content, UiComposer composer, int changed) {
        composer.startRestartGroup(343527712);
        // Only the message feeds the change flags. It sets 32 when changed and 16 when not, in the
        // bit range above the caller's own low bits.
        int dirty = changed | (composer.changed(message) ? 32 : 16);
        // With mask 0x93 and target 146 (16|128|2), the body is skipped only when the message slot
        // reads 16, the caller's 128 bit is set and bit 1 is set with bit 0 clear. For example,
        // changed=130 with an unchanged message gives dirty=146, so the body is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            BaseModifier base = BaseModifier.INSTANCE;
            // The notice fills the width, is padded by window insets, and gets 12 units of
            // vertical padding through the symmetric helper.
            UiModifier columnModifier = Paddings.symmetricDefault(ModifierExtras.insetsPadding(Sizes.fillMaxWidth(base, 1.0F)), 0.0F, 12.0F, 1);
            ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(new SpacedBy(6.0F, true, new SpacingAlignment((byte) 1)), Alignments.START, composer, 6);
            // Each layout node below follows the same fixed order: take the key hash and local
            // map, materialize the modifier, start a node, then create it when inserting or reuse
            // the existing one. After that come the measure policy, locals, hash and modifier
            // setters. Keep this order when adding nodes.
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNodes.FACTORY;
            // A node is created only on first insertion. On recomposition the node already in that
            // position is reused, so the setters below update it in place.
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeMarkers.SET_MEASURE_POLICY;
            Updaters.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = ComposeMarkers.SET_LOCAL_MAP;
            Updaters.set(setLocals, composer, localMap);
            Integer boxedHash = hash;
            NodeSetter setHash = ComposeMarkers.SET_HASH;
            Updaters.set(setHash, composer, boxedHash);
            // Runs after the hash setter. Bits2.setHash in the nested nodes below takes the place
            // of the set-then-reconcile pair used here.
            Updaters.reconcile(composer);
            NodeSetter setModifier = ComposeMarkers.SET_MODIFIER;
            Updaters.set(setModifier, composer, materialized);
            // The inner row spaces its children 8 units apart and centres them vertically, so the
            // content slot lines up with the title's baseline area.
            RowPolicy rowPolicy = RowLayout.rowPolicy(new SpacedBy(8.0F, true, new SpacingAlignment((byte) 1)), Alignments.CENTER_VERTICALLY, composer, 54);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocalMap = composer.currentLocalMap();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, base);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, rowPolicy);
            Updaters.set(setLocals, composer, rowLocalMap);
            Bits2.setHash(rowHash, composer, setHash, composer);
            Updaters.set(setModifier, composer, rowMaterialized);
            FontCache styles = FontCache.INSTANCE;
            TextStyleSpec titleStyle = FontCache.createTextStyleForWeight(styles, 15.0F, y71.Y, 0.0F, 12);
            long titleColor = ParticleKind.TEXT_PRIMARY;
            // The title is always drawn in the primary text colour at 15 units with the y71.Y
            // weight. The trailing 131064 mask tells Texts.draw which of its defaults to use.
            Texts.draw(title, new WeightModifier(1.0F, true), titleColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131064);
            // The caller's content is composed inside the title row, after the title, with flag 6.
            content.invoke(composer, 6);
            // Closes the title row. The message that follows belongs to the outer column, so it
            // lands under both the title and the content.
            composer.end(true);
            TextStyleSpec messageStyle = FontCache.createTextStyleForWeight(styles, 12.0F, null, 4.2F, 6);
            // dirty >> 3 & 0xe moves the message's change bits into the first-parameter slot of
            // Texts.draw. For example, 32 >> 3 = 4, which marks the text as changed.
            Texts.draw(message, null, ParticleKind.TEXT_HINT, null, 0L, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, dirty >> 3 & 0xe, 0, 131066);
            // Closes the outer column node opened before the title row.
            composer.end(true);
        } else {
            // When no input changed, the whole group is skipped and the earlier output stays as it
            // was.
            composer.skipToGroupEnd();
        }
        // The restart scope is null when the body read no state that could change, so no restart
        // block is needed.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Keeps the original arguments and flags so the composer can call drawNotice again by
            // itself.
            restartScope.block = new NoticeRestart(title, message, content, changed, (byte) 7);
        }
    }

    /**
     * Builds the whole export screen for one controller. The trailing action is passed on to the
     * top bar. State that must survive recomposition (task scope, preferences, format, options and
     * the write-failure flag) is cached in remembered slots, and the export summary is recomputed
     * only when finds, format or options change.
     */
    public static final void drawExportPanel(ScanController controller, Action trailing, UiComposer composer, int changed) {
        composer.startRestartGroup(1654708512);
        // changedInstance compares the controller by identity: 4 when it is a different object, 2
        // when it is the same.
        int dirty = changed | (composer.changedInstance(controller) ? 4 : 2);
        // Mask 0x13 checks bit 0, the controller slot's bit 1 and bit 4 from the caller's flags.
        // The body is skipped only when they read exactly 2 and 16.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The Android context comes from the composition locals. It is needed both for the
            // preferences and for the handlers that write or share the file.
            Context context = (Context) composer.consume(Locals.CONTEXT);
            // Each remembered slot is read in order, and a new value is stored only when the slot
            // still holds Remembered.EMPTY. Adding, removing or reordering these blocks shifts
            // which value each one reads.
            Object rememberedScope = composer.rememberedValue();
            ComposeMarkers empty = Remembered.EMPTY;
            if (rememberedScope == empty) {
                rememberedScope = Materializer.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            TaskScope scope = (TaskScope) rememberedScope;
            // Collects the controller's finds as observable state, so a new list of finds triggers
            // recomposition and a fresh summary.
            Palette finds = StateCollector2.collect(controller.finds, composer);
            Object rememberedPrefs = composer.rememberedValue();
            if (rememberedPrefs == empty) {
                // Opens the preferences file once per composition position, in private mode (0).
                // The same object is reused afterwards.
                rememberedPrefs = context.getSharedPreferences("jalrovex.export", 0);
                composer.updateRememberedValue(rememberedPrefs);
            }
            SharedPreferences preferences = (SharedPreferences) rememberedPrefs;
            Object rememberedFormat = composer.rememberedValue();
            if (rememberedFormat == empty) {
                // Restore the last chosen format, falling back to ManaBox.
                EntryList entries = ExportFormat.ENTRIES;
                // The loop walks ExportFormat.ENTRIES and stops at the first entry whose key
                // equals the stored string. The lookup reads the stored string again on each pass.
                EntryIterator iterator = new EntryIterator(entries, (byte) 0);
                Object match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!((ExportFormat) match).key.equals(preferences.getString("jalrovex.export.format", null)));
                ExportFormat saved = (ExportFormat) match;
                // For example, a stored key that matches no entry leaves saved as null, so the
                // state starts at MANABOX.
                rememberedFormat = States.mutable(saved == null ? ExportFormat.MANABOX : saved);
                composer.updateRememberedValue(rememberedFormat);
            }
            LiveValue formatState = (LiveValue) rememberedFormat;
            Object rememberedIncludeUnresolved = composer.rememberedValue();
            if (rememberedIncludeUnresolved == empty) {
                // Unresolved scans start excluded from the export until the user turns the notice
                // toggle on.
                rememberedIncludeUnresolved = States.mutable(Boolean.FALSE);
                composer.updateRememberedValue(rememberedIncludeUnresolved);
            }
            LiveValue includeUnresolved = (LiveValue) rememberedIncludeUnresolved;
            Object rememberedFinish = composer.rememberedValue();
            if (rememberedFinish == empty) {
                // Finish state starts as Callback.NONFOIL. The unmarked-finish notice's toggle
                // changes it.
                rememberedFinish = States.mutable(Callback.NONFOIL);
                composer.updateRememberedValue(rememberedFinish);
            }
            LiveValue finishState = (LiveValue) rememberedFinish;
            Object rememberedWriteFailed = composer.rememberedValue();
            if (rememberedWriteFailed == empty) {
                rememberedWriteFailed = States.mutable(Boolean.FALSE);
                composer.updateRememberedValue(rememberedWriteFailed);
            }
            LiveValue writeFailed = (LiveValue) rememberedWriteFailed;
            // The options object is rebuilt on every recomposition from the two state values. It
            // is compared with changed() below, so an equal but new object does not by itself
            // force a recount.
            ExportOptions options = new ExportOptions((Callback) finishState.getValue(), (Boolean) includeUnresolved.getValue());
            List currentFinds = (List) finds.getValue();
            ExportFormat currentFormat = (ExportFormat) formatState.getValue();
            // The bitwise OR is used instead of || so that all three changed() calls always run.
            // Each call consumes a comparison slot, and skipping one would misalign later slots.
            boolean summaryChanged = composer.changed(currentFinds) | composer.changedInt(currentFormat.ordinal()) | composer.changed(options);
            Object rememberedSummary = composer.rememberedValue();
            // Everything down to the store is an expensive pass over all finds. It runs only when
            // finds, format ordinal or options differ, or on first composition.
            if (summaryChanged || rememberedSummary == empty) {
                Iterable items = (List) finds.getValue();
                ExportFormat format = (ExportFormat) formatState.getValue();
                // Pre-sizes the list to the finds' size, or to 10 when CollectionUtils cannot tell
                // the size.
                ArrayList rows = new ArrayList<>(CollectionUtils.sizeOrDefault(items, 10));
                for (ItemViewModel item : (Iterable<ItemViewModel>) items) {
                    rows.add(item.toRow());
                }
                // The printable rows are the rows ExportRules keeps under the current options.
                // Their count becomes the card total shown on the buttons and in the summary.
                ArrayList printable = ExportRules.printable(rows, options);
                // The export text comes from the controller, not from the rows built here. The
                // rows are only used for the counts.
                String text = controller.buildExport(format, options);
                // For example, 5 printable rows where two are the same printing give cards=5. For
                // CSV or JSON rows=5; for the other formats rows is the size of the merged list,
                // which could be 4.
                int cardCount = printable.size();
                // Only CSV and JSON keep one row per card; the other formats merge duplicates.
                int rowCount = format != ExportFormat.CSV && format != ExportFormat.JSON ? ExportRules.merged(rows, options).size() : printable.size();
                int unresolved;
                if (rows.isEmpty()) {
                    unresolved = 0;
                } else {
                    int size = rows.size();
                    int index = 0;
                    unresolved = 0;
                    while (index < size) {
                        Object row = rows.get(index);
                        index++;
                        // The unresolved count looks at every row, printable or not. If the
                        // counter ever wraps below zero, CollectionUtils.throwCountOverflow is
                        // called.
                        if (((ExportRow) row).status == PrintingStatus.UNRESOLVED && ++unresolved < 0) {
                            CollectionUtils.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                int unmarked;
                if (printable.isEmpty()) {
                    unmarked = 0;
                } else {
                    int size = printable.size();
                    unmarked = 0;
                    int index = 0;
                    while (index < size) {
                        Object entry = printable.get(index);
                        index++;
                        ExportRow row = (ExportRow) entry;
                        // A row counts as unmarked only when its finish is null, its printing
                        // exists in foil and that printing has a euro price. A foil-capable
                        // printing with a null priceEur is not counted.
                        if (row.foil == null) {
                            Printing printing = row.printing;
                            if (printing.foil && printing.priceEur != null && ++unmarked < 0) {
                                CollectionUtils.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                }
                // The summary bundles the export text with four counts. drawSummary, the notices
                // and both footer buttons all read from it.
                rememberedSummary = new ExportSummary(text, cardCount, rowCount, unresolved, unmarked);
                composer.updateRememberedValue(rememberedSummary);
            }
            ExportSummary summary = (ExportSummary) rememberedSummary;
            // A separate ordinal comparison keys the MIME type. It changes only with the format,
            // not with finds or options.
            boolean formatChanged = composer.changedInt(((ExportFormat) formatState.getValue()).ordinal());
            Object rememberedMime = composer.rememberedValue();
            if (formatChanged || rememberedMime == empty) {
                int ordinal;
                // Ordinal 5 maps to text/plain and ordinal 7 to application/json; every other
                // ordinal uses text/csv. For example, ordinal 2 gives text/csv.
                rememberedMime = new MimeType((ordinal = ((ExportFormat) formatState.getValue()).ordinal()) != 5
                        ? ordinal != 7 ? "text/csv" : "application/json" : "text/plain");
                composer.updateRememberedValue(rememberedMime);
            }
            MimeType mimeType = (MimeType) rememberedMime;
            // A new scope or context instance forces a new result handler, because the handler
            // captures both.
            boolean scopeChanged = composer.changedInstance(scope) | composer.changedInstance(context);
            int controllerBits = dirty & 0xe;
            // controllerBits == 4 holds when the controller was reported changed. A handler that
            // still held the previous controller would then be rebuilt.
            boolean handlerChanged = scopeChanged | (controllerBits == 4) | composer.changed(summary);
            Object rememberedHandler = composer.rememberedValue();
            if (handlerChanged || rememberedHandler == empty) {
                rememberedHandler = new ExportResultHandler(scope, formatState, finishState, includeUnresolved, context, controller, summary, writeFailed);
                composer.updateRememberedValue(rememberedHandler);
            }
            // The launcher is remembered against the MIME type and the result handler. The handler
            // receives the format, finish and unresolved states along with writeFailed, which the
            // snackbar at the end reads.
            Launcher launcher = Launchers.remember(mimeType, (ArgAction) rememberedHandler, composer);
            FillModifier fillSize = Sizes.FILL_MAX_SIZE;
            HorizontalAlign start = Alignments.START;
            VerticalSpacing top = Spacings.TOP;
            // The root column fills the screen and stacks header, body and footer from the top.
            ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(top, start, composer, 0);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, fillSize);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNodes.FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeMarkers.SET_MEASURE_POLICY;
            Updaters.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = ComposeMarkers.SET_LOCAL_MAP;
            Updaters.set(setLocals, composer, localMap);
            Integer boxedHash = hash;
            NodeSetter setHash = ComposeMarkers.SET_HASH;
            Updaters.set(setHash, composer, boxedHash);
            Updaters.reconcile(composer);
            NodeSetter setModifier = ComposeMarkers.SET_MODIFIER;
            Updaters.set(setModifier, composer, materialized);
            BaseModifier base = BaseModifier.INSTANCE;
            // The header fills the width, with 16 units of horizontal padding, 6 on top and 12
            // below.
            UiModifier headerModifier = Paddings.padding(Sizes.fillMaxWidth(base, 1.0F), 16.0F, 6.0F, 16.0F, 12.0F);
            ColumnPolicy headerPolicy = ColumnLayout.columnPolicy(top, start, composer, 0);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap headerLocalMap = composer.currentLocalMap();
            UiModifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, headerPolicy);
            Updaters.set(setLocals, composer, headerLocalMap);
            Bits2.setHash(headerHash, composer, setHash, composer);
            Updaters.set(setModifier, composer, headerMaterialized);
            // The top bar shows "Scans" and places the caller's trailing action in it.
            UiKit.topBar("Scans", null, 0.0F, 0.0F, 0.0F, trailing, composer, 196614);
            TextStyleSpec headingStyle = FontCache.createDefaultTextStyle(6, 24.0F);
            Texts.draw("Export", null, ParticleKind.TEXT_PRIMARY, null, 0L, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer, 6, 0, 131066);
            // Closes the header column, so the body starts below the "Export" heading.
            composer.end(true);
            // The body has weight 1 inside the root column, so it takes the height left between
            // header and footer. It scrolls vertically, which keeps the footer buttons fixed.
            UiModifier bodyModifier = Paddings.padding(Scrolling.verticalScroll(new WeightModifier(1.0F, true), Scrolling.rememberState(composer), true), 16.0F, 8.0F, 16.0F, 20.0F);
            ColumnPolicy bodyPolicy = ColumnLayout.columnPolicy(new SpacedBy(28.0F, true, new SpacingAlignment((byte) 1)), start, composer, 6);
            int bodyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap bodyLocalMap = composer.currentLocalMap();
            UiModifier bodyMaterialized = ModifierMaterializer.materialize(composer, bodyModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, bodyPolicy);
            Updaters.set(setLocals, composer, bodyLocalMap);
            Bits2.setHash(bodyHash, composer, setHash, composer);
            Updaters.set(setModifier, composer, bodyMaterialized);
            ExportFormat selectedFormat = (ExportFormat) formatState.getValue();
            // The select callback is rebuilt only when the preferences object changes. It holds
            // the preferences and the format state.
            boolean preferencesChanged = composer.changedInstance(preferences);
            Object rememberedOnSelect = composer.rememberedValue();
            if (preferencesChanged || rememberedOnSelect == empty) {
                rememberedOnSelect = new FormatLambdas(preferences, formatState, (byte) 20);
                composer.updateRememberedValue(rememberedOnSelect);
            }
            // The picker gets the current format and the callback, and calls the callback with the
            // tapped option.
            drawFormatPicker(selectedFormat, (ArgAction) rememberedOnSelect, composer, 0);
            int unresolved = summary.unresolved;
            int unmarked = summary.unmarked;
            // Both counts at zero gives an empty replace group. The slot structure then matches
            // the other branch's group boundary.
            if (unresolved <= 0 && unmarked <= 0) {
                composer.startReplaceGroup(-443821499);
                composer.end(false);
            } else {
                // Opens a column holding a "cards" section label and up to two notices, each
                // guarded by its own replace group.
                composer.startReplaceGroup(-445385046);
                ColumnPolicy noticePolicy = ColumnLayout.columnPolicy(top, start, composer, 0);
                int noticeHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap noticeLocalMap = composer.currentLocalMap();
                UiModifier noticeMaterialized = ModifierMaterializer.materialize(composer, base);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updaters.set(setPolicy, composer, noticePolicy);
                Updaters.set(setLocals, composer, noticeLocalMap);
                Bits2.setHash(noticeHash, composer, setHash, composer);
                Updaters.set(setModifier, composer, noticeMaterialized);
                // The bottom padding of 8 separates the section label from the first notice.
                Labels.sectionLabel("cards", Paddings.paddingDefault(base, 0.0F, 0.0F, 0.0F, 8.0F, 7), 0L, composer, 54, 4);
                if (unresolved > 0) {
                    composer.startReplaceGroup(-152762265);
                    // For example, unresolved=1 reads "1 scan has more than one possible
                    // printing…", and 3 reads "3 scans have…". The content slot is a toggle bound
                    // to includeUnresolved.
                    drawNotice("Unresolved",
                            unresolved + " " + (unresolved == 1 ? "scan has" : "scans have")
                            + " more than one possible printing. Included, each goes out as the scanner's best guess.",
                            KeyEventHelpers.rememberAnimationState(368400101, new StateToggle(includeUnresolved, (byte) 2), composer), composer, 390);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-152194314);
                    composer.end(false);
                }
                if (unmarked > 0) {
                    composer.startReplaceGroup(-152125463);
                    // For example, unmarked=2 reads "2 cards that exist in foil…". The toggle
                    // binds finishState, which changes the summary through the options.
                    drawNotice("Unmarked finish",
                            unmarked + " " + (unmarked == 1 ? "card" : "cards")
                            + " that exist in foil and are not marked either way. The camera cannot tell the finish; a card with no foil printing goes out as non-foil.",
                            KeyEventHelpers.rememberAnimationState(-936527538, new StateToggle(finishState, (byte) 3), composer), composer, 390);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-151344170);
                    composer.end(false);
                }
                // The first end closes the notice column node. The second closes the replace group
                // opened for the non-empty branch.
                composer.end(true);
                composer.end(false);
            }
            // The summary is drawn last in the body, after the picker and any notices.
            drawSummary(summary, composer, 0);
            composer.end(true);
            // The footer row is padded by window insets, 16 units at the sides, 12 on top and 14
            // below.
            UiModifier footerModifier = Paddings.padding(ModifierExtras.insetsPadding(Sizes.fillMaxWidth(base, 1.0F)), 16.0F, 12.0F, 16.0F, 14.0F);
            RowPolicy footerPolicy = RowLayout.rowPolicy(new SpacedBy(8.0F, true, new SpacingAlignment((byte) 1)), Alignments.CENTER_VERTICALLY, composer, 54);
            int footerHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap footerLocalMap = composer.currentLocalMap();
            UiModifier footerMaterialized = ModifierMaterializer.materialize(composer, footerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, footerPolicy);
            Updaters.set(setLocals, composer, footerLocalMap);
            Bits2.setHash(footerHash, composer, setHash, composer);
            Updaters.set(setModifier, composer, footerMaterialized);
            int cardCount = summary.cards;
            boolean nothingToExport;
            // Zero printable cards disables both buttons and switches the share label.
            if (cardCount == 0) {
                nothingToExport = true;
            } else {
                nothingToExport = false;
            }
            // For example, zero cards gives "Nothing to export", and any other count gives "Export
            // " followed by UiKit.plural's wording for the count.
            String label = nothingToExport ? "Nothing to export" : "Export ".concat(UiKit.plural("card", cardCount, "cards"));
            boolean enabled = !nothingToExport;
            WeightModifier weight = new WeightModifier(1.0F, true);
            // The share action captures options, controller, scope, context and summary, so a
            // change to any of them rebuilds it. The format and failure flag are passed as state
            // holders, so the action sees their latest values.
            boolean shareChanged = composer.changedInstance(options) | (controllerBits == 4) | composer.changedInstance(scope) | composer.changedInstance(context) | composer.changed(summary);
            Object rememberedShare = composer.rememberedValue();
            if (shareChanged || rememberedShare == empty) {
                rememberedShare = new ShareAction(options, controller, scope, formatState, context, summary, writeFailed);
                composer.updateRememberedValue(rememberedShare);
            }
            drawShareButton(label, enabled, weight, (Action) rememberedShare, composer, 0);
            // The save button fades to 0.4 alpha when there is nothing to export, the same level
            // as the share button.
            UiModifier saveModifier = Fades.alpha(base, nothingToExport ? 0.4F : 1.0F);
            // The save action depends only on the launcher and controller. The format is read
            // through formatState when tapped, so a format change needs no rebuild.
            boolean saveChanged = composer.changedInstance(launcher) | (controllerBits == 4);
            Object rememberedSave = composer.rememberedValue();
            if (saveChanged || rememberedSave == empty) {
                rememberedSave = new TapSimulator(launcher, controller, formatState);
                composer.updateRememberedValue(rememberedSave);
            }
            // The action button's enabled argument is set to false when nothing can be exported.
            Buttons.drawActionButton("Save to\u2026", (Action) rememberedSave, saveModifier, false, 0.0F, 0L, enabled, composer, 6, 56);
            // The first end closes the footer row. The second closes the root column.
            composer.end(true);
            composer.end(true);
            // writeFailed is state, so setting it to true triggers recomposition and shows the
            // snackbar.
            if ((Boolean) writeFailed.getValue()) {
                composer.startReplaceGroup(1037178983);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    // The dismiss action holds only the writeFailed state and has no inputs, so it
                    // is created once and kept.
                    rememberedDismiss = new DismissAction(writeFailed, (byte) 14);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                // Shows a fixed failure message. Its dismiss action receives the writeFailed
                // state.
                Snackbars.show("The file could not be written.", (Action) rememberedDismiss, composer, 54);
            } else {
                // An empty replace group keeps the group structure the same as when the snackbar
                // is shown.
                composer.startReplaceGroup(2087845634);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new PanelRestart(controller, trailing, changed, (byte) 2);
        }
    }

    /**
     * Draws one tappable row per ExportFormat entry, in ENTRIES order, each with a label and
     * description. The selected row gets the primary colour and a check mark. A tap calls onSelect
     * with that row's option.
     */
    public static final void drawFormatPicker(ExportFormat selected, ArgAction onSelect, UiComposer composer, int changed) {
        NodeSetter setModifier = ComposeMarkers.SET_MODIFIER;
        NodeSetter setHash = ComposeMarkers.SET_HASH;
        NodeSetter setLocals = ComposeMarkers.SET_LOCAL_MAP;
        NodeSetter setPolicy = ComposeMarkers.SET_MEASURE_POLICY;
        HorizontalAlign start = Alignments.START;
        composer.startRestartGroup(-1302729810);
        // Slot bits: 4/2 for whether the selected ordinal changed, and 32/16 for whether onSelect
        // is a new instance.
        int dirty = changed | (composer.changedInt(selected.ordinal()) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16);
        // The body is skipped only when bits 0, 1 and 4 read exactly 2 and 16, meaning the ordinal
        // is the same and bit 4 is set with bit 0 clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(new SpacedBy(8.0F, true, new SpacingAlignment((byte) 1)), start, composer, 6);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            BaseModifier base = BaseModifier.INSTANCE;
            UiModifier materialized = ModifierMaterializer.materialize(composer, base);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNodes.FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, columnPolicy);
            Updaters.set(setLocals, composer, localMap);
            Bits2.setHash(hash, composer, setHash, composer);
            Updaters.set(setModifier, composer, materialized);
            Labels.sectionLabel("format", null, 0L, composer, 6, 6);
            // A replace group wraps the loop, so its variable number of rows has one fixed group
            // boundary.
            composer.startReplaceGroup(-572864124);
            EntryList entries = ExportFormat.ENTRIES;
            EntryIterator iterator = new EntryIterator(entries, (byte) 0);
            // Every remembered slot inside the loop is positional. The rows therefore depend on
            // ENTRIES keeping a stable order.
            while (iterator.hasNext()) {
                ExportFormat option = (ExportFormat) iterator.next();
                // Each row fills the width, is at least 44 units tall, and is marked selected only
                // when option == selected.
                UiModifier rowModifier = ModifierExtras.selectedIf(Sizes.minHeight(44.0F, 2, Sizes.fillMaxWidth(base, 1.0F)), option == selected, 2);
                // This is true when the onSelect slot reported a new instance (32). The row's
                // click action is then rebuilt so it does not keep an old callback.
                boolean onSelectStable = (dirty & 0x70) == 32;
                boolean clickChanged = composer.changedInt(option.ordinal()) | onSelectStable;
                Object rememberedClick = composer.rememberedValue();
                ComposeMarkers empty = Remembered.EMPTY;
                if (clickChanged || rememberedClick == empty) {
                    // Each row's click action pairs onSelect with its own option, so tapping a row
                    // reports exactly that format.
                    rememberedClick = new TapSimulator(onSelect, option, (byte) 1);
                    composer.updateRememberedValue(rememberedClick);
                }
                UiModifier clickableModifier = ModifierExtras.clickable(rowModifier, false, null, null, (Action) rememberedClick, composer, 7);
                // (dirty & 0xe) == 4 is true when the selected ordinal changed. Every row's
                // semantics must then be rebuilt, since their selected state may have flipped.
                boolean semanticsChanged = composer.changedInt(option.ordinal()) | (dirty & 0xe) == 4;
                Object rememberedSemantics = composer.rememberedValue();
                if (semanticsChanged || rememberedSemantics == empty) {
                    // The semantics lambda receives both this option and the selected one. It is
                    // attached to the clickable row.
                    rememberedSemantics = new FormatLambdas(option, selected, (byte) 21);
                    composer.updateRememberedValue(rememberedSemantics);
                }
                UiModifier optionModifier = Paddings.symmetric(SemanticsModifiers.semantics(clickableModifier, false, (ArgAction) rememberedSemantics), 14.0F, 12.0F);
                RowPolicy rowPolicy = RowLayout.rowPolicy(new SpacedBy(12.0F, true, new SpacingAlignment((byte) 1)), Alignments.CENTER_VERTICALLY, composer, 54);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap rowLocalMap = composer.currentLocalMap();
                UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, optionModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updaters.set(setPolicy, composer, rowPolicy);
                Updaters.set(setLocals, composer, rowLocalMap);
                Bits2.setHash(rowHash, composer, setHash, composer);
                Updaters.set(setModifier, composer, rowMaterialized);
                WeightModifier weight = new WeightModifier(1.0F, true);
                ColumnPolicy textPolicy = ColumnLayout.columnPolicy(new SpacedBy(3.0F, true, new SpacingAlignment((byte) 1)), start, composer, 6);
                int textHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap textLocalMap = composer.currentLocalMap();
                UiModifier textMaterialized = ModifierMaterializer.materialize(composer, weight);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updaters.set(setPolicy, composer, textPolicy);
                Updaters.set(setLocals, composer, textLocalMap);
                Bits2.setHash(textHash, composer, setHash, composer);
                Updaters.set(setModifier, composer, textMaterialized);
                String label = option.label;
                FontCache styles = FontCache.INSTANCE;
                TextStyleSpec labelStyle = FontCache.createTextStyleForWeight(styles, 15.0F, y71.Y, 0.0F, 12);
                // The label colour changes with selection: primary for the chosen format and
                // secondary for the rest.
                Texts.draw(label, null, option == selected ? ParticleKind.TEXT_PRIMARY : ParticleKind.TEXT_SECONDARY, null, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                String description = option.description;
                TextStyleSpec descriptionStyle = FontCache.createTextStyleForWeight(styles, 12.0F, null, 0.0F, 14);
                Texts.draw(description, null, ParticleKind.TEXT_HINT, null, 0L, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 131066);
                composer.end(true);
                // Only the selected row draws the check glyph. Other rows open an empty replace
                // group so the structure matches.
                if (option == selected) {
                    composer.startReplaceGroup(1586996052);
                    long accent = ParticleKind.ACCENT;
                    Glyphs.draw(IconType.CHECK, 12.0F, accent, null, null, composer, 54, 24);
                } else {
                    composer.startReplaceGroup(1952277720);
                }
                composer.end(false);
                composer.end(true);
            }
            // The first end closes the loop's replace group. The second closes the picker column
            // node.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SlotLambda((byte) 14, changed, selected, onSelect);
        }
    }

    /**
     * Previews the export text: a header row with a count label, a panel with at most the first
     * eight lines, and a note giving how many lines are hidden.
     */
    public static final void drawSummary(ExportSummary summary, UiComposer composer, int changed) {
        composer.startRestartGroup(1891156249);
        // Only the summary is compared, so the body runs again when a different ExportSummary
        // arrives.
        int dirty = changed | (composer.changed(summary) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            String text = summary.text;
            int cards = summary.cards;
            // The text is split on both CRLF and LF, so either line ending produces the same
            // lines.
            List lines = StringOps.split(text, new String[]{"\r\n", "\n"});
            // A trailing line break leaves an empty last element, which is dropped so it does not
            // count as a hidden line.
            if (Equality.areEqual(ListOps.last(lines), "")) {
                lines = ListOps.dropLast(lines);
            }
            // Only the first eight lines are shown.
            String preview = ListOps.joinToString(ListOps.take(lines, 8), "\n", null, null, null, 62);
            // For example, 10 lines give a preview of 8 and hiddenLines = 10 − 8 = 2. Five lines
            // give hiddenLines = 5 − 5 = 0.
            int hiddenLines = lines.size() - Math.min(lines.size(), 8);
            ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(new SpacedBy(8.0F, true, new SpacingAlignment((byte) 1)), Alignments.START, composer, 6);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            BaseModifier base = BaseModifier.INSTANCE;
            UiModifier materialized = ModifierMaterializer.materialize(composer, base);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNodes.FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeMarkers.SET_MEASURE_POLICY;
            Updaters.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = ComposeMarkers.SET_LOCAL_MAP;
            Updaters.set(setLocals, composer, localMap);
            Integer boxedHash = hash;
            NodeSetter setHash = ComposeMarkers.SET_HASH;
            Updaters.set(setHash, composer, boxedHash);
            Updaters.reconcile(composer);
            NodeSetter setModifier = ComposeMarkers.SET_MODIFIER;
            Updaters.set(setModifier, composer, materialized);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowLayout.rowPolicy(Spacings.SPACE_BETWEEN, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocalMap = composer.currentLocalMap();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, base);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, rowPolicy);
            Updaters.set(setLocals, composer, rowLocalMap);
            Bits2.setHash(rowHash, composer, setHash, composer);
            Updaters.set(setModifier, composer, rowMaterialized);
            Labels.sectionLabel("preview", new WeightModifier(1.0F, true), 0L, composer, 6, 4);
            String cardsLabel = UiKit.plural("card", cards, "cards");
            int rows = summary.rows;
            // When rows differ from cards (merged duplicates), both are shown with a middle dot,
            // for example the card count then " · " then the row count. When they match, only the
            // card label appears.
            String countLabel = rows != cards ? Concat.join3(cardsLabel, " \u00b7 ", UiKit.plural("row", rows, "rows")) : cardsLabel;
            y71 weightMedium = y71.Y;
            TextStyleSpec countStyle = FontCache.createWeightedTextStyle(11.0F, weightMedium, 0.0F, 12);
            Texts.draw(countLabel, null, ParticleKind.TEXT_MUTED, null, 0L, 0L, null, 0L, 0, false, 0, 0, countStyle, composer, 0, 0, 131066);
            composer.end(true);
            // The preview panel fills the width, has the PANEL background in a rectangular
            // outline, and gets a default border.
            UiModifier boxModifier = ModifierExtras.borderDefault(0.0F, 7, 0L, Backgrounds.background(Sizes.fillMaxWidth(base, 1.0F), ParticleKind.PANEL, Outlines.RECT));
            BoxPolicy boxPolicy = BoxLayout.boxPolicy(Alignments.TOP_START, false);
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocalMap = composer.currentLocalMap();
            UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, boxPolicy);
            Updaters.set(setLocals, composer, boxLocalMap);
            Bits2.setHash(boxHash, composer, setHash, composer);
            Updaters.set(setModifier, composer, boxMaterialized);
            // The preview text is composed through a remembered slot lambda that holds both the
            // summary and the joined preview.
            TextContainers.wrap(null, KeyEventHelpers.rememberAnimationState(1439703514, new SlotLambda(summary, preview, (byte) 15), composer), composer, 48);
            composer.end(true);
            // The hidden-line note appears only when lines were cut and there is at least one
            // card. For example, hiddenLines=1 reads "1 more line".
            if (hiddenLines > 0 && cards > 0) {
                composer.startReplaceGroup(-987815958);
                String moreLabel = hiddenLines + " more " + (hiddenLines == 1 ? "line" : "lines");
                TextStyleSpec moreStyle = FontCache.createWeightedTextStyle(11.0F, weightMedium, 0.0F, 12);
                Texts.draw(moreLabel, null, ParticleKind.TEXT_HINT, null, 0L, 0L, null, 0L, 0, false, 0, 0, moreStyle, composer, 0, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-987693601);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SummaryRestart(summary, changed, (byte) 15);
        }
    }

    /**
     * Draws the accent-coloured pill share button with an icon and label. The caller decides the
     * label, the enabled state and the action.
     */
    public static final void drawShareButton(String label, boolean enabled, UiModifier modifier, Action onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(79690385);
        // Each parameter gets its own slot: label 4/2, enabled 32/16, modifier 256/128 and onClick
        // 2048/1024.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changedBoolean(enabled) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // 1170 is 2|16|128|1024, the value with every slot reporting unchanged. The 0x493 mask
        // includes bit 0 as well, so the body is skipped only for that exact pattern.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The order of modifiers matters: height 48, alpha (0.4 when disabled), pill clip,
            // accent background, then clickable. The background is clipped to the pill, and
            // enabled is passed to clickable.
            UiModifier buttonModifier = ModifierExtras.clickable(Backgrounds.background(Clipping.clip(Fades.alpha(Sizes.height(modifier, 48.0F), enabled ? 1.0F : 0.4F), RoundShapes.PILL), ParticleKind.ACCENT, Outlines.RECT), enabled, null, null, onClick,
                    composer, 6);
            RowPolicy rowPolicy = RowLayout.rowPolicy(new SpacedBy(9.0F, true, new SpacingAlignment((byte) 2)), Alignments.CENTER_VERTICALLY, composer, 54);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, buttonModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.FACTORY);
            } else {
                composer.useNode();
            }
            Updaters.set(ComposeMarkers.SET_MEASURE_POLICY, composer, rowPolicy);
            Updaters.set(ComposeMarkers.SET_LOCAL_MAP, composer, localMap);
            Integer boxedHash = hash;
            Updaters.set(ComposeMarkers.SET_HASH, composer, boxedHash);
            Updaters.reconcile(composer);
            Updaters.set(ComposeMarkers.SET_MODIFIER, composer, materialized);
            long contentColor = ParticleKind.ON_ACCENT;
            // The icon and label both use ON_ACCENT, so they contrast with the accent background.
            UiKit.icon(HazeIconType.SHARE, 12.0F, contentColor, null, 0.12F, composer, 24630, 8);
            // dirty & 0xe passes the label's change bits through, so the text updates only when
            // the label differs.
            Texts.draw(label, null, contentColor, null, 0L, 0L, null, 0L, 0, false, 1, 0, FontCache.createTextStyleForWeight(FontCache.INSTANCE, 15.0F, y71.Y, 0.0F, 12), composer, dirty & 0xe,
                    24576, 114682);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Keeps every argument and the original flags so the composer can restart the button
            // by itself.
            restartScope.block = new ShareButtonRestart(label, enabled, modifier, onClick, changed, (byte) 0);
        }
    }
}
