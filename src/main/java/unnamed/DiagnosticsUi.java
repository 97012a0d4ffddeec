/*
 * Draws a diagnostics screen for a ScanController and the small pieces it is built from.
 * DiagnosticsScreen collects the controller's flows into states, produces a snapshot that starts
 * from values read straight from the pipeline, and keeps remembered flags and a log line buffer
 * across recompositions. It then emits nested layout nodes: a header with benchmark and export
 * actions, a three-per-row grid of StatRow cells, camera text, the last decision, runtime chips,
 * and a log box. getStats and getSnapshot unwrap state values, while formatText formats numbers
 * with the root locale. Every startReusableNode must be closed by a matching endNode or end(true),
 * and every group start needs its end, so blocks can't be reordered or dropped on their own.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.RandomAccess;

/**
 * Holds only static members; nothing here keeps instance state, so all screen state lives in the
 * composer's remembered slots.
 */
public abstract class DiagnosticsUi {

    /**
     * Emits the whole screen; integer is the caller's changed mask and is passed unchanged to the
     * restart block so a later recomposition reuses it.
     */
    public static final void DiagnosticsScreen(ScanController scanController, Function0 composable, UiComposer composer, int integer) {
        VerticalAlignment rowTop = Alignments.ROW_TOP;
        NodeSetter setModifier = ComposeSupport.SET_MODIFIER;
        NodeSetter setKeyHash = ComposeSupport.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocals = ComposeSupport.SET_LOCAL_MAP;
        NodeSetter setPolicy = ComposeSupport.SET_MEASURE_POLICY;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        HorizontalArrangement rowStart = Arrangements.ROW_START;
        VerticalAlignment rowCenter = Alignments.ROW_CENTER;
        HorizontalAlignment columnStart = Alignments.COLUMN_START;
        NodeFactory nodeFactory = NodeFactories.LAYOUT_NODE;
        ComposeSupport empty = Remembered.EMPTY;
        composer.startRestartGroup(2099004105);
        // Adds this call's own change bit for scanController to the low slot: 4 when the instance
        // differs from the last composition, 2 when it is the same.
        int flags = integer | (composer.changedInstance(scanController) ? 4 : 2);
        // The second test is true unless bit 0 is clear and bits 1 and 4 are both set, for example
        // flags 18; shouldExecute decides from these two values whether the body runs or the group
        // is skipped.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // The context is read here so both action blocks below can capture it; it also takes
            // part in their change checks.
            Context context = (Context) composer.readLocal(FeatureKeys.LOCAL_CONTEXT);
            // Each rememberedValue call reads the next slot in call order, and each
            // updateRememberedValue writes that same slot, so these remember blocks must keep
            // their order between compositions.
            Object object = composer.rememberedValue();
            if (object == empty) {
                object = EffectSupport.createScope(composer);
                composer.updateRememberedValue(object);
            }
            TaskScope scope = (TaskScope) object;
            // Collecting the flows here makes the screen read their latest values on each pass;
            // all of them come from the same scanController.
            LiveValue stats = StateCollector2.collect(scanController.pipelineStats, composer);
            Palette readMillis = StateCollector2.collect(scanController.readMillis, composer);
            Palette lastDecision = StateCollector2.collect(scanController.lastDecision, composer);
            Palette cameraState = StateCollector2.collect(scanController.cameraState, composer);
            Palette cameraInterrupted = StateCollector2.collect(scanController.cameraInterrupted, composer);
            Palette status = StateCollector2.collect(scanController.status, composer);
            Palette selectedRuntime = StateCollector2.collect((ValueFlow) scanController.stateHolder.modelRuntime, composer);
            // Built on every pass from direct pipeline calls, but used only as the starting value
            // for the produced snapshot state below.
            DiagnosticsSnapshot initialSnapshot = new DiagnosticsSnapshot(scanController.pipeline.snapshot(),
                    scanController.pipeline.getTargetFps(), scanController.pipeline.detectorBackend(),
                    scanController.pipeline.embedderBackend());
            // bits of the changed mask that belong to scanController
            int controllerFlags = flags & 0xe;
            // Example: a new controller instance gives flags low bits 4, so controllerChanged is 1
            // and the producer is rebuilt with the new controller; with 2 the stored producer is
            // reused.
            int controllerChanged = controllerFlags != 4 ? 0 : 1;
            Object snapshotProducer = composer.rememberedValue();
            if (controllerChanged != 0 || snapshotProducer == empty) {
                snapshotProducer = new SnapshotProducer(scanController, null, (byte) 1);
                composer.updateRememberedValue(snapshotProducer);
            }
            // The snapshot state starts at initialSnapshot and is then fed by the remembered
            // SnapshotProducer, so later reads through getSnapshot may differ from the pipeline
            // values read above.
            LiveValue snapshot = ProducedState.produce((SuspendBlock) snapshotProducer, composer, initialSnapshot);
            // Remembered once and never replaced, so the export failure flag survives
            // recomposition until the alert's dismiss block clears it.
            Object exportFailedValue = composer.rememberedValue();
            if (exportFailedValue == empty) {
                exportFailedValue = MutableStates.of(Boolean.FALSE);
                composer.updateRememberedValue(exportFailedValue);
            }
            LiveValue exportFailed = (LiveValue) exportFailedValue;
            // Set by the benchmark action; while it is true the benchmark button shows a different
            // label and is disabled.
            Object benchmarkingValue = composer.rememberedValue();
            if (benchmarkingValue == empty) {
                benchmarkingValue = MutableStates.of(Boolean.FALSE);
                composer.updateRememberedValue(benchmarkingValue);
            }
            LiveValue benchmarking = (LiveValue) benchmarkingValue;
            ListScrollState listState = ListScrollStates.remember(composer);
            LogSource logSource = scanController.logLines;
            // The line buffer is created once and shared by the log effect, the scroll task, the
            // line count and the log content block.
            Object linesValue = composer.rememberedValue();
            if (linesValue == empty) {
                linesValue = new LineList();
                composer.updateRememberedValue(linesValue);
            }
            LineList lines = (LineList) linesValue;
            Object logScopeValue = composer.rememberedValue();
            if (logScopeValue == empty) {
                logScopeValue = EffectSupport.createScope(composer);
                composer.updateRememberedValue(logScopeValue);
            }
            TaskScope logScope = (TaskScope) logScopeValue;
            // Any change in the list state, the scope or the log source rebuilds the effect block
            // so it captures the current objects.
            boolean logChanged = composer.changed(listState) | composer.changedInstance(logScope) | composer.changedInstance(logSource);
            Object logEffect = composer.rememberedValue();
            if (logChanged || logEffect == empty) {
                logEffect = new TaggedLambda(logSource, lines, listState, logScope, (byte) 5);
                composer.updateRememberedValue(logEffect);
            }
            // Keyed on logSource, so the effect is tied to that source and is set up again if a
            // different source is passed.
            EffectSupport.disposableEffect(logSource, (Function1) logEffect, composer);
            UnitValue unit = UnitValue.INSTANCE;
            // The scroll task captures lines and listState and is rebuilt when either of them
            // changes identity.
            boolean scrollChanged = composer.changed(lines) | composer.changed(listState);
            Object scrollTask = composer.rememberedValue();
            if (scrollChanged || scrollTask == empty) {
                scrollTask = new ScrollToEndTask(lines, listState, null);
                composer.updateRememberedValue(scrollTask);
            }
            // Launched with the constant unit value as its key.
            EffectSupport.launchedEffect((SuspendBlock) scrollTask, composer, unit);

            // The root column fills the screen; every section below is a child of it until its
            // node is closed after the log box.
            ModifierChain rootModifier = ModifierFactory.fillMaxSize(modifier);
            ColumnPolicy rootPolicy = ColumnPolicies.measurePolicy(Arrangements.COLUMN_TOP, columnStart, composer, 0);
            int rootKeyHash = Long.hashCode(Keys.compositeKeyHash(composer));
            ActivityHost rootLocals = composer.currentCompositionLocals();
            ModifierChain rootMaterialized = ModifierMaterializer.materialize(composer, rootModifier);
            // Reusable node pattern: a node is created only while the composer is inserting new
            // content, otherwise the existing node is reused and its measure policy, locals, key
            // hash and modifier are updated in place.
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, rootPolicy);
            NodeUpdater.set(setLocals, composer, rootLocals);
            // The hash is set through KeyHashSupport rather than a plain NodeUpdater.set, unlike
            // the two helpers that call applyKeyHash directly.
            KeyHashSupport.setCompositeKeyHash(rootKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, rootMaterialized);

            // The header column has padding 16, 6, 16, 16 and spaces its children 2 apart.
            ModifierChain headerModifier = Modifiers.padding(ModifierFactory.fillMaxWidth(modifier), 16.0F, 6.0F, 16.0F, 16.0F);
            ColumnPolicy headerPolicy = ColumnPolicies.measurePolicy(
                    new SpacedAlignedArrangement(2.0F, true, new AlignmentSelector((byte) 1)), columnStart, composer, 6);
            int headerKeyHash = Long.hashCode(Keys.compositeKeyHash(composer));
            ActivityHost headerLocals = composer.currentCompositionLocals();
            ModifierChain headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, headerPolicy);
            NodeUpdater.set(setLocals, composer, headerLocals);
            KeyHashSupport.setCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, headerMaterialized);

            ModifierChain titleRowModifier = ModifierFactory.fillMaxWidth(modifier);
            // The title row centers its children vertically; it holds the title bar, a weighted
            // spacer, and the two action buttons.
            RowPolicy titleRowPolicy = RowPolicies.measurePolicy(rowStart, rowCenter, composer, 48);
            int titleRowKeyHash = Long.hashCode(Keys.compositeKeyHash(composer));
            ActivityHost titleRowLocals = composer.currentCompositionLocals();
            ModifierChain titleRowMaterialized = ModifierMaterializer.materialize(composer, titleRowModifier);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, titleRowPolicy);
            NodeUpdater.set(setLocals, composer, titleRowLocals);
            KeyHashSupport.setCompositeKeyHash(titleRowKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, titleRowMaterialized);
            // composable is handed to the title bar; the screen itself never invokes it.
            SettingsComponents.titleBar("Settings", null, 0.0F, 0.0F, 0.0F, composable, composer, 196614);
            // The weighted spacer takes all free width so the two action buttons sit at the end of
            // the row.
            Spacers.spacer(composer, new WeightModifier(1.0F, true));
            // While a benchmark runs the label switches to the running form and the button below
            // is disabled, so a second run can't be started from here.
            String benchmarkLabel = ((Boolean) benchmarking.getValue()).booleanValue() ? "benchmarking\u2026" : "benchmark";
            boolean benchmarkEnabled = !(Boolean) benchmarking.getValue();
            // Rebuilt when the scope, the context or the controller changes, so the action never
            // captures an old controller.
            boolean benchmarkChanged = composer.changedInstance(scope) | composer.changedInstance(context)
                    | (controllerFlags == 4);
            Object benchmarkAction = composer.rememberedValue();
            if (benchmarkChanged || benchmarkAction == empty) {
                // The benchmark action gets the benchmarking state so it can set and clear the
                // flag that drives the label above.
                benchmarkAction = new DiagnosticsAction(scope, benchmarking, context, scanController);
                composer.updateRememberedValue(benchmarkAction);
            }
            // Passing 0 for the defaults mask means benchmarkEnabled is used as given.
            ActionRow(benchmarkLabel, (Function0) benchmarkAction, benchmarkEnabled, composer, 0, 0);
            Spacers.spacer(composer, ModifierFactory.width(modifier, 8.0F));
            boolean exportChanged = composer.changedInstance(scope) | composer.changedInstance(context)
                    | (controllerFlags == 4);
            Object exportAction = composer.rememberedValue();
            if (exportChanged || exportAction == empty) {
                // The export action gets the exportFailed state, which the alert at the end of the
                // screen reads.
                exportAction = new DiagnosticsAction(scope, context, scanController, exportFailed, (byte) 1);
                composer.updateRememberedValue(exportAction);
            }
            // Defaults mask 4 tells ActionRow that enabled was not supplied, so the false here is
            // replaced by true inside ActionRow; changed 6 makes ActionRow keep these caller bits
            // instead of checking the label itself.
            ActionRow("export", (Function0) exportAction, false, composer, 6, 4);
            // Closes the title row; the headline text that follows belongs to the header column,
            // which is closed two lines later.
            composer.endNode();
            TextStyleSpec headlineStyle = FontCache.createDefaultTextStyle(6, 24.0F);
            Texts.text("Diagnostics", null, ParticleKind.PRIMARY, null, 0L, 0L, null, 0L, 0, false, 0, 0, headlineStyle, composer, 6, 0, 131066);
            composer.endNode();

            // Falls back to the snapshot's camera fps when the stats report zero or less; for
            // example capturedFps 0.0 with a camera fps of 30 shows 30.
            double capturedFps = getStats(stats).capturedFps > 0.0 ? getStats(stats).capturedFps
                    : getSnapshot(snapshot).cameraInfo.fps;
            // The fixed-point values go through formatText so a decimal point is used whatever the
            // device locale.
            LoggingTarget detector = new LoggingTarget(8, "detector", formatText("%.1f", getStats(stats).detectorMs), "ms");
            LoggingTarget read = new LoggingTarget(8, "read", formatText("%.0f", ((Number) readMillis.getValue()).doubleValue()), "ms");
            LoggingTarget inFlight = new LoggingTarget(12, "in flight", String.valueOf(getStats(stats).inFlight), null);
            LoggingTarget effective = new LoggingTarget(8, "effective", formatText("%.1f", getStats(stats).effectiveFps), "fps");
            LoggingTarget target = new LoggingTarget(8, "target", formatText("%.0f", getStats(stats).targetFps), "fps");
            LoggingTarget ceiling = new LoggingTarget(8, "ceiling", formatText("%.0f", getStats(stats).ceilingFps), "fps");
            LoggingTarget frames = new LoggingTarget(12, "frames", String.valueOf(getStats(stats).frames), null);
            LoggingTarget captured = new LoggingTarget(8, "captured",
                    formatText("%.0f/%.0f", capturedFps, getSnapshot(snapshot).requestedFps), "fps");
            // The camera cell reads off unless the camera state is RUNNING, and only then
            // distinguishes interrupted from running.
            LoggingTarget camera = new LoggingTarget(4, "camera",
                    (CameraState) cameraState.getValue() == CameraState.RUNNING
                    ? ((Boolean) cameraInterrupted.getValue()).booleanValue() ? "interrupted" : "running" : "off", null);
            LoggingTarget statusCell = new LoggingTarget(4, "status", ((ScanStatus) status.getValue()).state.label, null);
            String thermal = getSnapshot(snapshot).cameraInfo.thermal;
            // An empty thermal string shows a dash; a throttled pipeline adds a down arrow, so for
            // example an empty string while throttled shows a dash followed by a space and the
            // arrow.
            String thermalText = thermal.length() == 0 ? "\u2014" : thermal;
            String throttleMark = getStats(stats).throttled ? " \u2193" : "";
            LoggingTarget thermalCell = new LoggingTarget(4, "thermal", thermalText + throttleMark, null);
            // The order here is the display order: the grid fills rows left to right, three cells
            // at a time.
            LoggingTarget[] cells = new LoggingTarget[]{
                    detector,
                    read,
                    inFlight,
                    effective,
                    target,
                    ceiling,
                    frames,
                    captured,
                    camera,
                    statusCell,
                    thermalCell,
            };
            // Eleven cells, which the chunking below splits into rows of 3, 3, 3 and 2.
            List list = Lists.of(cells);

            // The cards column holds the stat grid and the camera section; its modifier adds outer
            // padding, a styled background, and 14 of inner padding.
            ModifierChain cardsModifier = Modifiers.paddingAll(NodeScope.styledBackground(0.0F, 7, 0L,
                    ModifierFactory.fillMaxWidth(Modifiers.paddingWithDefaults(modifier, 16.0F, 0.0F, 16.0F, 20.0F, 2))), 14.0F);
            ColumnPolicy cardsPolicy = ColumnPolicies.measurePolicy(
                    new SpacedAlignedArrangement(14.0F, true, new AlignmentSelector((byte) 1)), columnStart, composer, 6);
            int cardsKeyHash = Long.hashCode(Keys.compositeKeyHash(composer));
            ActivityHost cardsLocals = composer.currentCompositionLocals();
            ModifierChain cardsMaterialized = ModifierMaterializer.materialize(composer, cardsModifier);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, cardsPolicy);
            NodeUpdater.set(setLocals, composer, cardsLocals);
            KeyHashSupport.setCompositeKeyHash(cardsKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, cardsMaterialized);

            // The grid column stacks the cell rows 16 apart and uses the plain modifier.
            ColumnPolicy gridPolicy = ColumnPolicies.measurePolicy(
                    new SpacedAlignedArrangement(16.0F, true, new AlignmentSelector((byte) 1)), columnStart, composer, 6);
            int gridKeyHash = Long.hashCode(Keys.compositeKeyHash(composer));
            ActivityHost gridLocals = composer.currentCompositionLocals();
            ModifierChain gridMaterialized = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, gridPolicy);
            NodeUpdater.set(setLocals, composer, gridLocals);
            KeyHashSupport.setCompositeKeyHash(gridKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, gridMaterialized);
            // The replace group wraps the loop so the number of emitted rows can vary between
            // passes.
            composer.startReplaceGroup(1506983868);
            // split the cells into rows of three
            ArrayList rows;
            // The random access path indexes the list directly; other lists go through an iterator
            // based chunker.
            if (list instanceof RandomAccess) {
                int size = list.size();
                int fullRows = size / 3;
                int partialRow = size % 3 == 0 ? 0 : 1;
                // For 11 cells this gives 3 full rows plus 1 partial row, so the list is sized for
                // 4.
                rows = new ArrayList<>(fullRows + partialRow);
                // The start >= 0 check stops the loop if start += 3 overflows past
                // Integer.MAX_VALUE and turns negative.
                for (int start = 0; start >= 0 && start < size; start += 3) {
                    // Example with size 11: starts are 0, 3, 6 and 9, and at start 9 count is 2,
                    // so the last row holds 2 cells.
                    int count = size - start;
                    if (3 <= count) {
                        count = 3;
                    }
                    ArrayList row = new ArrayList<>(count);
                    for (int offset = 0; offset < count; offset++) {
                        row.add(list.get(offset + start));
                    }
                    rows.add(row);
                }
            } else {
                // For lists without random access, the chunk iterator yields the row lists one by
                // one and they are collected here.
                rows = new ArrayList<>();
                Iterator iterator = list.iterator();
                Iterator chunks;
                // An empty list uses the empty iterator, so no rows are emitted and the grid
                // column stays empty.
                if (!iterator.hasNext()) {
                    chunks = EmptyIterator.INSTANCE;
                } else {
                    chunks = SequenceBuilders.iterator(new ChunkingTask(iterator, null));
                }
                while (chunks.hasNext()) {
                    rows.add((List) chunks.next());
                }
            }
            // rowCount is read once; rows is a local list, so it can't change while the loop runs.
            int rowCount = rows.size();
            int rowIndex = 0;
            while (rowIndex < rowCount) {
                Object rowItem = rows.get(rowIndex);
                rowIndex++;
                List row = (List) rowItem;
                // Each row is its own layout node with cells 8 apart, aligned to the top.
                RowPolicy rowPolicy = RowPolicies.measurePolicy(
                        new SpacedAlignedArrangement(8.0F, true, new AlignmentSelector((byte) 1)), rowTop, composer, 6);
                int rowKeyHash = Long.hashCode(Keys.compositeKeyHash(composer));
                ActivityHost rowLocals = composer.currentCompositionLocals();
                ModifierChain rowMaterialized = ModifierMaterializer.materialize(composer, modifier);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, rowPolicy);
                NodeUpdater.set(setLocals, composer, rowLocals);
                KeyHashSupport.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, rowMaterialized);
                // Each cell gets weight 1 so all cells in a row share its width equally.
                composer.startReplaceGroup(2064406203);
                for (LoggingTarget cell : (List<LoggingTarget>) row) {
                    StatRow(cell, new WeightModifier(1.0F, true), composer, 0);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(2064408574);
                // fill a short last row so the cells keep their width
                int missing = 3 - row.size();
                // With 2 cells in the last row, missing is 1 and one weighted spacer is added, so
                // those 2 cells keep a third of the width each; a full row adds none.
                for (int gap = 0; gap < missing; gap++) {
                    Spacers.spacer(composer, new WeightModifier(1.0F, true));
                }
                composer.endReplaceGroup();
                // Closes this row's node before the next row starts, so the rows are siblings
                // inside the grid column.
                composer.endNode();
            }
            // Ends the replace group and then the grid node, returning to the cards column for the
            // camera section.
            composer.endReplaceGroup();
            composer.endNode();

            // The camera section sits inside the cards column, 12 below the grid, with children 3
            // apart.
            ModifierChain cameraModifier = Modifiers.paddingWithDefaults(NodeScope.styledInset(ModifierFactory.fillMaxWidth(modifier)),
                    0.0F, 12.0F, 0.0F, 0.0F, 13);
            ColumnPolicy cameraPolicy = ColumnPolicies.measurePolicy(
                    new SpacedAlignedArrangement(3.0F, true, new AlignmentSelector((byte) 1)), columnStart, composer, 6);
            int cameraKeyHash = Long.hashCode(Keys.compositeKeyHash(composer));
            ActivityHost cameraLocals = composer.currentCompositionLocals();
            ModifierChain cameraMaterialized = ModifierMaterializer.materialize(composer, cameraModifier);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, cameraPolicy);
            NodeUpdater.set(setLocals, composer, cameraLocals);
            KeyHashSupport.setCompositeKeyHash(cameraKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, cameraMaterialized);
            String description = getSnapshot(snapshot).cameraInfo.description;
            // An empty description is shown as the not-configured message.
            String cameraText = description.length() == 0 ? "camera not configured" : description;
            TextWeight plain = TextWeight.PLAIN;
            TextStyleSpec cameraStyle = FontCache.createWeightedTextStyle(12.0F, plain, 0.0F, 12);
            long secondaryColor = ParticleKind.SECONDARY;
            Texts.text(cameraText, null, secondaryColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, cameraStyle, composer, 0, 0, 131066);
            // The detail line is drawn only when non-empty; both branches start a group with a
            // different key so the composer can tell which branch ran, and the empty branch keeps
            // starts and ends balanced.
            if (getSnapshot(snapshot).cameraInfo.detail.length() > 0) {
                composer.startReplaceGroup(1576078250);
                Texts.text(getSnapshot(snapshot).cameraInfo.detail, null, secondaryColor, null, 0L, 0L, null, 0L, 0, false, 0, 0,
                        FontCache.createWeightedTextStyle(12.0F, plain, 0.0F, 12), composer, 0, 0, 131066);
            } else {
                composer.startReplaceGroup(1576169545);
            }
            composer.endReplaceGroup();
            // The warning line follows the same pattern as the detail line but is passed
            // ParticleKind.MUTED instead of secondaryColor.
            if (getSnapshot(snapshot).cameraInfo.warning.length() > 0) {
                composer.startReplaceGroup(1576231886);
                String warning = getSnapshot(snapshot).cameraInfo.warning;
                TextStyleSpec warningStyle = FontCache.createWeightedTextStyle(12.0F, plain, 0.0F, 12);
                Texts.text(warning, null, ParticleKind.MUTED, null, 0L, 0L, null, 0L, 0, false, 0, 0, warningStyle, composer, 0, 0, 131066);
            } else {
                composer.startReplaceGroup(1576319337);
            }
            composer.endReplaceGroup();
            // Two closes: first the camera column, then the cards column that held the grid and
            // the camera section.
            composer.endNode();
            composer.endNode();

            ModifierChain decisionModifier = Modifiers.paddingWithDefaults(modifier, 16.0F, 0.0F, 16.0F, 20.0F, 2);
            ColumnPolicy decisionPolicy = ColumnPolicies.measurePolicy(
                    new SpacedAlignedArrangement(6.0F, true, new AlignmentSelector((byte) 1)), columnStart, composer, 6);
            int decisionKeyHash = Long.hashCode(Keys.compositeKeyHash(composer));
            ActivityHost decisionLocals = composer.currentCompositionLocals();
            ModifierChain decisionMaterialized = ModifierMaterializer.materialize(composer, decisionModifier);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, decisionPolicy);
            NodeUpdater.set(setLocals, composer, decisionLocals);
            KeyHashSupport.setCompositeKeyHash(decisionKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, decisionMaterialized);
            // The decision section is a separate column below the cards, with its label and one
            // text.
            SectionLabels.label("last decision", null, 0L, composer, 6, 6);
            String decision = (String) lastDecision.getValue();
            // An empty last decision shows a dash instead of a blank line.
            String decisionText = decision.length() == 0 ? "\u2014" : decision;
            TextStyleSpec decisionStyle = FontCache.createWeightedTextStyle(13.0F, plain, 3.0F, 4);
            long bodyColor = ParticleKind.BODY;
            // These extra arguments differ from the other text calls here; their exact effect is
            // set by Texts.text.
            Texts.text(decisionText, null, bodyColor, null, 0L, 0L, null, 0L, 2, false, 3, 0, decisionStyle, composer, 0, 24960, 110586);
            composer.endNode();

            // The runtime column has no horizontal padding of its own, so the label, chip row and
            // note each add 16 on both sides.
            ModifierChain runtimeModifier = Modifiers.paddingWithDefaults(modifier, 0.0F, 0.0F, 0.0F, 20.0F, 7);
            ColumnPolicy runtimePolicy = ColumnPolicies.measurePolicy(
                    new SpacedAlignedArrangement(6.0F, true, new AlignmentSelector((byte) 1)), columnStart, composer, 6);
            int runtimeKeyHash = Long.hashCode(Keys.compositeKeyHash(composer));
            ActivityHost runtimeLocals = composer.currentCompositionLocals();
            ModifierChain runtimeMaterialized = ModifierMaterializer.materialize(composer, runtimeModifier);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, runtimePolicy);
            NodeUpdater.set(setLocals, composer, runtimeLocals);
            KeyHashSupport.setCompositeKeyHash(runtimeKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, runtimeMaterialized);
            SectionLabels.label("model runtime", Modifiers.paddingHorizontalVertical(modifier, 16.0F, 0.0F, 2), 0L, composer, 54, 4);
            String runtimeText;
            // Both backends empty means the models are not loaded; the check must come first so
            // the equality case below never joins two empty names.
            if (getSnapshot(snapshot).detectorBackend.length() == 0 && getSnapshot(snapshot).embedderBackend.length() == 0) {
                runtimeText = "models not loaded";
            } else if (Equality.same(getSnapshot(snapshot).detectorBackend, getSnapshot(snapshot).embedderBackend)) {
                runtimeText = "detector and embedder on ".concat(getSnapshot(snapshot).detectorBackend);
            } else {
                // Different backends are listed separately, and an empty one shows a dash, for
                // example only the detector loaded gives a dash for the embedder.
                String detectorBackend = getSnapshot(snapshot).detectorBackend;
                String detectorText = detectorBackend.length() == 0 ? "\u2014" : detectorBackend;
                String embedderBackend = getSnapshot(snapshot).embedderBackend;
                String embedderText = embedderBackend.length() == 0 ? "\u2014" : embedderBackend;
                runtimeText = "detector on " + detectorText + " \u00b7 embedder on " + embedderText;
            }
            TextStyleSpec runtimeStyle = FontCache.createWeightedTextStyle(13.0F, plain, 0.0F, 12);
            Texts.text(runtimeText, Modifiers.paddingHorizontalVertical(modifier, 16.0F, 0.0F, 2), bodyColor, null, 0L, 0L, null, 0L, 0,
                    false, 0, 0, runtimeStyle, composer, 48, 0, 131064);
            // The chip row scrolls sideways with its own remembered scroll state, so many runtimes
            // don't wrap or clip.
            ModifierChain chipsModifier = Modifiers.paddingHorizontalVertical(
                    Scrolling.horizontal(ModifierFactory.fillMaxWidth(modifier), Scrolling.rememberState(composer), false), 16.0F, 0.0F, 2);
            RowPolicy chipsPolicy = RowPolicies.measurePolicy(
                    new SpacedAlignedArrangement(8.0F, true, new AlignmentSelector((byte) 1)), rowTop, composer, 6);
            int chipsKeyHash = Long.hashCode(Keys.compositeKeyHash(composer));
            ActivityHost chipsLocals = composer.currentCompositionLocals();
            ModifierChain chipsMaterialized = ModifierMaterializer.materialize(composer, chipsModifier);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, chipsPolicy);
            NodeUpdater.set(setLocals, composer, chipsLocals);
            KeyHashSupport.setCompositeKeyHash(chipsKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, chipsMaterialized);
            // The runtime list starts as a single entry, the selected runtime, until the producer
            // delivers the full list.
            List initialRuntimes = Lists.ofSingle((String) selectedRuntime.getValue());
            // Same change test as the snapshot producer: a new controller instance rebuilds the
            // runtime list producer.
            int runtimesChanged = controllerFlags != 4 ? 0 : 1;
            Object runtimesProducer = composer.rememberedValue();
            if (runtimesChanged != 0 || runtimesProducer == empty) {
                runtimesProducer = new RuntimeListProducer(scanController, null, (byte) 15);
                composer.updateRememberedValue(runtimesProducer);
            }
            // runtimes holds a List of String values; the loop below casts to that.
            Palette runtimes = ProducedState.produce((SuspendBlock) runtimesProducer, composer, initialRuntimes);
            composer.startReplaceGroup(1798908806);
            // One chip per runtime, inside a replace group because the number of chips can change.
            for (String runtime : (List<String>) runtimes.getValue()) {
                boolean selected = Equality.same(runtime, (String) selectedRuntime.getValue());
                // Each chip's select block is remembered per runtime name and rebuilt when the
                // name or the controller changes.
                boolean chipChanged = (controllerFlags == 4) | composer.changed(runtime);
                Object selectAction = composer.rememberedValue();
                if (chipChanged || selectAction == empty) {
                    // The block captures the runtime name, so pressing a chip selects that runtime
                    // on the controller.
                    selectAction = new ActionThunk(scanController, runtime, (byte) 27);
                    composer.updateRememberedValue(selectAction);
                }
                SettingsComponents.choiceChip(runtime, selected, null, (Function0) selectAction, composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // A change is pending only when a detector backend is loaded and the selected runtime
            // differs from it; with no models loaded the generic note is shown.
            boolean pendingChange = getSnapshot(snapshot).detectorBackend.length() > 0
                    && !Equality.same((String) selectedRuntime.getValue(), getSnapshot(snapshot).detectorBackend);
            String restartNote = pendingChange ? (String) selectedRuntime.getValue() + " applies at the next launch."
                    : "A change applies at the next launch.";
            TextStyleSpec noteStyle = FontCache.createWeightedTextStyle(12.0F, plain, 0.0F, 12);
            // A pending change uses the warning color, so the note stands out only when the
            // selection differs from what is running.
            long noteColor = pendingChange ? ParticleKind.WARNING : ParticleKind.MUTED;
            Texts.text(restartNote, Modifiers.paddingHorizontalVertical(modifier, 16.0F, 0.0F, 2), noteColor, null, 0L, 0L, null, 0L, 0,
                    false, 0, 0, noteStyle, composer, 48, 0, 131064);
            composer.endNode();

            // The log header row holds a weighted label and the line count at its end.
            ModifierChain logHeaderModifier = Modifiers.paddingWithDefaults(ModifierFactory.fillMaxWidth(modifier), 16.0F, 0.0F, 16.0F, 8.0F, 2);
            RowPolicy logHeaderPolicy = RowPolicies.measurePolicy(rowStart, rowCenter, composer, 48);
            int logHeaderKeyHash = Long.hashCode(Keys.compositeKeyHash(composer));
            ActivityHost logHeaderLocals = composer.currentCompositionLocals();
            ModifierChain logHeaderMaterialized = ModifierMaterializer.materialize(composer, logHeaderModifier);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, logHeaderPolicy);
            NodeUpdater.set(setLocals, composer, logHeaderLocals);
            KeyHashSupport.setCompositeKeyHash(logHeaderKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, logHeaderMaterialized);
            SectionLabels.label("log", new WeightModifier(1.0F, true), 0L, composer, 6, 4);
            // The count is read from the shared line buffer on each pass.
            String lineCount = lines.size() + " lines";
            TextStyleSpec lineCountStyle = FontCache.createWeightedTextStyle(12.0F, plain, 0.0F, 12);
            Texts.text(lineCount, null, ParticleKind.MUTED, null, 0L, 0L, null, 0L, 0, false, 0, 0, lineCountStyle, composer, 0, 0, 131066);
            composer.endNode();

            // The log box takes the remaining height of the root column through its weight and
            // fills the width.
            ModifierChain logBoxModifier = ModifierFactory.fillMaxWidth(new WeightModifier(1.0F, true));
            BoxPolicy logBoxPolicy = Boxes.measurePolicy(Alignments.BOX_TOP_START, false);
            int logBoxKeyHash = Long.hashCode(Keys.compositeKeyHash(composer));
            ActivityHost logBoxLocals = composer.currentCompositionLocals();
            ModifierChain logBoxMaterialized = ModifierMaterializer.materialize(composer, logBoxModifier);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, logBoxPolicy);
            NodeUpdater.set(setLocals, composer, logBoxLocals);
            KeyHashSupport.setCompositeKeyHash(logBoxKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, logBoxMaterialized);
            // The log content block captures the list state and the line buffer, the same objects
            // the scroll task and the log effect use.
            LogContainers.container(null, LambdaFactory.composableLambda(876002762, new ContentBlock(listState, lines, (byte) 0), composer),
                    composer, 48);
            // A 1-high full-width box with padding 16 on each side is drawn after the log
            // container inside the log box.
            Boxes.box(Backgrounds.background(ModifierFactory.height(ModifierFactory.fillMaxWidth(
                    Modifiers.paddingHorizontalVertical(modifier, 16.0F, 0.0F, 2)), 1.0F), ParticleKind.DIVIDER, RectShapes.RECTANGLE),
                    composer, 0);
            composer.endNode();
            // Closes the log box and then the root column; the alert below is emitted outside the
            // root layout.
            composer.endNode();
            // The alert appears only while the export failure flag is true; the two branches use
            // different group keys.
            if ((Boolean) exportFailed.getValue()) {
                composer.startReplaceGroup(-1491391856);
                // The dismiss block is remembered once because exportFailed itself is remembered
                // once and never replaced.
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new DismissBlock(exportFailed, (byte) 9);
                    composer.updateRememberedValue(dismiss);
                }
                // Dismissing runs the remembered block, which receives the exportFailed state.
                Alerts.show("The log could not be written.", (Function0) dismiss, composer, 54);
            } else {
                composer.startReplaceGroup(1011560953);
            }
            composer.endReplaceGroup();
        } else {
            // When shouldExecute returns false, the whole group is skipped and the previous output
            // is kept.
            composer.skipToGroupEnd();
        }
        // A non-null restart scope lets the composer re-run this screen alone; the block captures
        // the original arguments.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ScreenRestartBlock(scanController, composable, integer, (byte) 1);
        }
    }

    /**
     * Unchecked cast of the state value; a value of any other type throws ClassCastException.
     */
    public static final PipelineStats getStats(LiveValue value) {
        return (PipelineStats) value.getValue();
    }

    /**
     * Same unchecked cast as getStats, for the produced snapshot state.
     */
    public static final DiagnosticsSnapshot getSnapshot(LiveValue value) {
        return (DiagnosticsSnapshot) value.getValue();
    }

    /**
     * Draws a clickable pill with text; changed carries the caller's change bits and defaults bit
     * 4 means enabled was not passed.
     */
    public static final void ActionRow(String str, Function0 composable, boolean enabled, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(2105482020);
        // If the caller's bits for str (mask 6) are zero, the label is checked here and adds 4 or
        // 2; the action always adds 32 or 16 from its own instance check.
        int flags = ((changed & 6) == 0 ? changed | (composer.changed(str) ? 4 : 2) : changed)
                | (composer.changedInstance(composable) ? 32 : 16);
        // bit 2 of defaults: enabled was not passed
        int enabledDefault = defaults & 4;
        int allFlags;
        // A defaulted enabled sets both 128 and 256, so it is never treated as unchanged; an
        // explicit value adds 256 when changed and 128 otherwise.
        if (enabledDefault != 0) {
            allFlags = flags | 0x180;
        } else {
            allFlags = flags | (composer.changedFlag(enabled) ? 256 : 128);
        }
        // The body runs unless bit 0 is clear and bits 1, 4 and 7 are all set, for example 146 = 2
        // + 16 + 128.
        if (composer.shouldExecute(allFlags & 1, (allFlags & 0x93) != 146)) {
            // Applies the default, so a defaulted call like the export button is always enabled
            // here.
            if (enabledDefault != 0) {
                enabled = true;
            }
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // The click area is at least 44 high, larger than the 30-high pill inside, and a
            // disabled row still draws but the click modifier is given enabled false.
            ModifierChain clickModifier = NodeScope.clickable(ModifierFactory.minHeight(44.0F, 2, modifier), enabled, null, null,
                    composable, composer, 6);
            BoxAlignment center = Alignments.BOX_CENTER;
            BoxPolicy outerPolicy = Boxes.measurePolicy(center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ActivityHost locals = composer.currentLocalMap();
            ModifierChain materialized = ModifierMaterializer.materialize(composer, clickModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeFactories.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeSupport.SET_MEASURE_POLICY;
            NodeUpdater.set(setPolicy, composer, outerPolicy);
            NodeSetter setLocals = ComposeSupport.SET_LOCAL_MAP;
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeSupport.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            // This path sets the key hash and then calls applyKeyHash, unlike the inner node,
            // which goes through KeyHashSupport.
            NodeUpdater.applyKeyHash(composer);
            NodeSetter setModifier = ComposeSupport.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            ModifierChain pillModifier = Modifiers.paddingHorizontalVertical(
                    Borders.border(ModifierFactory.height(modifier, 30.0F), 1.0F, ParticleKind.OUTLINE, RoundShapes.PILL), 14.0F, 0.0F, 2);
            BoxPolicy innerPolicy = Boxes.measurePolicy(center, false);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            ActivityHost innerLocals = composer.currentLocalMap();
            ModifierChain innerMaterialized = ModifierMaterializer.materialize(composer, pillModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, innerPolicy);
            NodeUpdater.set(setLocals, composer, innerLocals);
            KeyHashSupport.setCompositeKeyHash(innerKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, innerMaterialized);
            TextStyleSpec style = FontCache.createWeightedTextStyle(12.0F, TextWeight.STRONG, 0.0F, 12);
            // A disabled row draws its label with the secondary color; the low bits of allFlags
            // pass the label's change state to the text.
            Texts.text(str, null, enabled ? ParticleKind.PRIMARY : ParticleKind.SECONDARY, null, 0L, 0L, null, 0L, 0, false, 1, 0, style,
                    composer, allFlags & 0xe, 24576, 114682);
            // Two ends close the pill node and then the outer click node, in that order.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps the original changed and defaults masks, so a restarted call
            // resolves enabled the same way.
            restartScope.updateBlock = new ActionRowRestartBlock(str, composable, enabled, changed, defaults);
        }
    }

    /**
     * Draws one log line as a row of time, tag and message, 8 apart.
     */
    public static final void LogEntryRow(LogLine entry, Composer composer, int changed) {
        composer.startRestartGroup(-194442069);
        // Only the entry instance is checked; the body runs unless bit 0 is clear and the entry
        // bits read 2, meaning the same instance.
        int flags = changed | (composer.changedInstance(entry) ? 4 : 2);
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            ModifierChain rowModifier = ModifierFactory.fillWidth(modifier, 1.0F);
            RowPolicy rowPolicy = RowPolicies.measurePolicy(new SpacedAlignedArrangement(8.0F, true, new AlignmentSelector((byte) 1)),
                    Alignments.ROW_TOP, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ActivityHost locals = composer.currentLocalMap();
            ModifierChain materialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeSupport.SET_MEASURE_POLICY, composer, rowPolicy);
            NodeUpdater.set(ComposeSupport.SET_LOCAL_MAP, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(ComposeSupport.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(ComposeSupport.SET_MODIFIER, composer, materialized);
            // Builds the formatter on each pass; Locale.ROOT keeps the digits fixed and the system
            // zone sets the hour, so epoch millis 0 in a UTC zone gives 00:00:00.000.
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm:ss.SSS", Locale.ROOT)
                    .withZone(ZoneId.systemDefault());
            long timestamp = entry.timestampMillis;
            boolean error = entry.error;
            String time = formatter.format(Instant.ofEpochMilli(timestamp));
            TextWeight plain = TextWeight.PLAIN;
            TextStyleSpec timeStyle = FontCache.createTextStyle(plain);
            Texts.text(time, null, ParticleKind.MUTED, null, 0L, 0L, null, 0L, 0, false, 1, 0, timeStyle, composer, 0, 24576, 114682);
            String tag = entry.tag;
            TextStyleSpec tagStyle = FontCache.createTextStyle(TextWeight.STRONG);
            // An error entry draws both tag and message with the error color; other entries use
            // secondary for the tag and body for the message.
            long tagColor = error ? ParticleKind.ERROR : ParticleKind.SECONDARY;
            // The tag has a fixed width of 62, so messages line up across rows whatever the tag
            // length.
            Texts.text(tag, ModifierFactory.width(modifier, 62.0F), tagColor, null, 0L, 0L, null, 0L, 0, false, 1, 0, tagStyle, composer,
                    48, 24576, 114680);
            String message = entry.message;
            TextStyleSpec messageStyle = FontCache.createTextStyle(plain);
            long messageColor = error ? ParticleKind.ERROR : ParticleKind.BODY;
            // The message takes the remaining width through its weight, after the time and the
            // fixed tag.
            Texts.text(message, new WeightModifier(1.0F, true), messageColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer,
                    0, 0, 131064);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new EntryRestartBlock(entry, changed, (byte) 13);
        }
    }

    /**
     * Draws one stat cell as a value line with an optional unit, and a label below it.
     */
    public static final void StatRow(LoggingTarget stat, ModifierChain modifier, UiComposer composer, int changed) {
        FontCache fontCache = FontCache.INSTANCE;
        composer.startRestartGroup(-183673858);
        // Both the stat and the modifier are compared by equality; the body is skipped only when
        // bit 0 is clear and both slots report unchanged (mask 18).
        int flags = changed | (composer.changed(stat) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // isEnabled selects the 15 size and a bolder style built through fontCache; otherwise
            // the value uses size 17 with the plain weight.
            boolean compact = stat.isEnabled;
            String unit = stat.suffix;
            float fontSize;
            if (compact) {
                fontSize = 15.0F;
            } else {
                fontSize = 17.0F;
            }
            ColumnPolicy policy = ColumnPolicies.measurePolicy(new SpacedAlignedArrangement(4.0F, true, new AlignmentSelector((byte) 1)),
                    Alignments.COLUMN_START, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ActivityHost locals = composer.currentLocalMap();
            ModifierChain materialized = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeSupport.SET_MEASURE_POLICY, composer, policy);
            NodeUpdater.set(ComposeSupport.SET_LOCAL_MAP, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(ComposeSupport.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(ComposeSupport.SET_MODIFIER, composer, materialized);
            RichTextBuilder builder = new RichTextBuilder();
            builder.append(stat.target);
            // The unit is appended under a pushed span style, so only the unit text gets the
            // smaller size and the secondary color.
            if (unit != null) {
                long unitSize = TextUnits.pack(8589934592L, 0.7058824F);
                long unitColor = ParticleKind.SECONDARY;
                int styleIndex = builder.pushStyle(new SpanStyleSpec(unitColor, unitSize, null, null, null, null, null, 0L, null, null, null,
                        0L, null, null, 65532));
                // The pop is in a finally block so the style stack is unwound even if the append
                // throws.
                try {
                    builder.append(" ".concat(unit));
                } finally {
                    builder.pop(styleIndex);
                }
            }
            RichText valueText = builder.build();
            TextStyleSpec valueStyle = stat.isEnabled ? FontCache.createTextStyleForWeight(fontCache, fontSize, TextWeight.STRONG, 0.0F, 12)
                    : FontCache.createWeightedTextStyle(fontSize, TextWeight.PLAIN, 0.0F, 12);
            long valueColor = ParticleKind.PRIMARY;
            // The two sizes are 0.75 of and equal to fontSize, for example 11.25 and 15 when
            // isEnabled is true.
            long smallSize = TextUnits.pack(4294967296L, 0.75F * fontSize);
            long fullSize = TextUnits.pack(4294967296L, fontSize);
            long spacing = TextUnits.em(0.25);
            Texts.annotatedText(valueText, null, valueColor, new TextMetrics(smallSize, fullSize, spacing), 0L, 0L, 0L, 0, false, 1, 0, null,
                    null, valueStyle, composer, 0, 27648, 237554);
            String label = stat.kind;
            // The label below the value is 12 and drawn with the muted color.
            TextStyleSpec labelStyle = FontCache.createTextStyleForWeight(fontCache, 12.0F, null, 0.0F, 14);
            Texts.text(label, null, ParticleKind.MUTED, null, 0L, 0L, null, 0L, 0, false, 1, 0, labelStyle, composer, 0, 24576, 114682);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block captures stat and modifier with the original changed mask.
            restartScope.updateBlock = new ContentBlock((byte) 12, changed, stat, modifier);
        }
    }

    /**
     * Packs x into the high 32 bits and y into the low 32 bits of one long, using the raw IEEE
     * bits, so NaN patterns are kept as they are.
     */
    public static final long packFloats(float x, float y) {
        long high = Float.floatToRawIntBits(x);
        // The mask stops sign extension: y = -1.0F has raw bits 0xBF800000, a negative int, which
        // would otherwise set all high bits and overwrite x.
        return Float.floatToRawIntBits(y) & 0xffffffffL | high << 32;
    }

    /**
     * Formats with Locale.ROOT so numbers always use a dot, for example %.1f of 12.34 gives 12.3;
     * an empty args array is fine.
     */
    public static final String formatText(String format, Object... args) {
        Locale locale = Locale.ROOT;
        // Copies args before passing them on, so String.format gets a separate array of the same
        // length.
        Object[] copy = Arrays.copyOf(args, args.length);
        return String.format(locale, format, Arrays.copyOf(copy, copy.length));
    }
}
