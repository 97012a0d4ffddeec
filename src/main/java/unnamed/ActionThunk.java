/*
 * Bundles many small deferred actions into one UnitAction type: the byte tag selects a branch of
 * run(), and the two Object fields hold that branch's operands, cast to whatever types the branch
 * expects. A caller builds an instance with the operands and a tag, then calls run(). Most
 * branches perform a side effect and return Unit.INSTANCE. Some return a computed value instead: a
 * Boolean, a list, bounds, text, a trace result or a boxed long. Tag 9 builds a tag 5 instance to
 * persist the row it refines, so the two branches work as a pair.
 */
package unnamed;

import kotlin.Unit;

import android.hardware.camera2.CameraManager;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class ActionThunk implements UnitAction {

    /**
     * Selects the branch of run(); tags 0 to 27 have their own cases, and any other value falls to
     * the default branch, which runs both operands.
     */
    public final byte tag;

    /**
     * First operand; its type depends on tag, for example Invoker for tag 0 and ScanController for
     * tags 4 to 10, 16 and 27.
     */
    public final Object first;

    /**
     * Second operand; it is cast only inside the branch chosen by tag, so a mismatched type fails
     * at run() time, not at construction.
     */
    public final Object second;

    /**
     * The operands come before the tag in the parameter list; nothing is checked here, so a wrong
     * pairing of tag and operand types surfaces as a ClassCastException from run().
     */
    public ActionThunk(Object obj, Object obj2, byte b) {
        this.tag = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object run() {
        byte b = this.tag;
        switch (b) {
            // Forwards the touch to the invoker and reports no value.
            case 0:
                ((Invoker) this.first).invoke((Touch) this.second);
                return Unit.INSTANCE;
            case 1:
                // Returns whatever Host2.dispatchKey returns rather than Unit, so callers of this
                // tag read the key-handling result.
                return Host2.dispatchKey((Host2) this.first, (KeyEvent) this.second);
            case 2: {
                Gesture gesture = (Gesture) this.first;
                Overlay overlay = (Overlay) this.second;
                OffsetAccessor accessor = gesture.xOffset;
                OffsetAccessor accessor2 = gesture.yOffset;
                Float lastX = gesture.lastX;
                Float lastY = gesture.lastY;
                float dx = 0.0f;
                float dy = 0.0f;
                // A delta is computed only when both the offset accessor and the previous reading
                // exist; on the first run lastX and lastY are null, so dx and dy stay 0 and only
                // the baseline is recorded at the end.
                if (!(accessor == null || lastX == null)) {
                    // Example: if the supplier now reports 130 and lastX is 100, dx is 30 and the
                    // overlay is refreshed below.
                    dx = ((Number) accessor.supplier.run()).floatValue() - lastX.floatValue();
                }
                if (!(accessor2 == null || lastY == null)) {
                    dy = ((Number) accessor2.supplier.run()).floatValue() - lastY.floatValue();
                }
                // Overlay work is skipped entirely when neither axis moved, which avoids needless
                // invalidation.
                if (dx != 0.0f || dy != 0.0f) {
                    int id = overlay.slotOf(gesture.id);
                    Row row = (Row) overlay.slots().get(overlay.leftKey);
                    if (row != null) {
                        // An IllegalStateException from setting node bounds is swallowed, so one
                        // stale node does not stop the right-hand node, invalidation or side
                        // updates below.
                        try {
                            NodeHandle leftNode = overlay.leftNode;
                            if (leftNode != null) {
                                leftNode.node.setBoundsInScreen(overlay.boundsOf(row));
                            }
                        } catch (IllegalStateException unused) {
                        }
                    }
                    Row row2 = (Row) overlay.slots().get(overlay.rightKey);
                    if (row2 != null) {
                        try {
                            NodeHandle rightNode = overlay.rightNode;
                            if (rightNode != null) {
                                rightNode.node.setBoundsInScreen(overlay.boundsOf(row2));
                            }
                        } catch (IllegalStateException unused2) {
                        }
                    }
                    // Redraws after both node bounds are updated, so the view sees the new
                    // positions together.
                    overlay.view.invalidate();
                    Row row3 = (Row) overlay.slots().get(id);
                    // The side accessors are stored for this gesture's slot only when its row has
                    // a candidate with an active node; otherwise the move just repaints.
                    if (!(row3 == null || row3.candidate == null)) {
                        ActiveNode active = row3.candidate.active;
                        if (active != null) {
                            if (accessor != null) {
                                overlay.leftSide.set(id, accessor);
                            }
                            if (accessor2 != null) {
                                overlay.rightSide.set(id, accessor2);
                            }
                            overlay.apply(active);
                        }
                    }
                }
                // Runs whether or not anything moved, so the next call measures its delta from the
                // current position.
                if (accessor != null) {
                    gesture.lastX = (Float) accessor.supplier.run();
                }
                if (accessor2 != null) {
                    gesture.lastY = (Float) accessor2.supplier.run();
                }
                return Unit.INSTANCE;
            }
            // Runs the second operand and stores its result in the owner's value field.
            case 3:
                ((Owner) this.first).value = ((UnitAction) this.second).run();
                return Unit.INSTANCE;
            case 4: {
                ScanController scanController = (ScanController) this.first;
                SavedSession session = (SavedSession) this.second;
                // When the controller is not ready yet, the session is parked in restoreState
                // instead of being recovered now.
                if (scanController.ready) {
                    scanController.recoverSession(session);
                } else {
                    scanController.restoreState = session;
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ScanController scanController = (ScanController) this.first;
                ItemViewModel item = (ItemViewModel) this.second;
                Storage storage = scanController.storage;
                // Saves the item through a logged storage call using a tag 24 TaskThunk; the
                // Boolean result is true exactly when runLogged returns non-null.
                return storage.runLogged("upsert", "saving a find", new TaskThunk(storage, item, (byte) 24)) != null;
            }
            case 6: {
                ScanController scanController = (ScanController) this.first;
                BootProgress progress = (BootProgress) this.second;
                scanController.setStage(TaskKind.INDEX, new IndexProgressUpdate(progress));
                return Unit.INSTANCE;
            }
            case 7: {
                ScanController scanController = (ScanController) this.first;
                ScanStatus status = (ScanStatus) this.second;
                // Publishes the status with a null first argument, as every updateState call in
                // this class does.
                scanController.detectionStatus.updateState(null, status);
                return Unit.INSTANCE;
            }
            case 8: {
                ScanController scanController2 = (ScanController) this.first;
                DrawOptions frame = (DrawOptions) this.second;
                // The frame is published for drawing only while the debugDraw setting is on;
                // otherwise it is dropped.
                if (((ScanSettings) ((StatePort) scanController2.stateHolder.settings).getValue()).debugDraw) {
                    scanController2.lastCapture.updateState(null, frame);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ScanController scanController3 = (ScanController) this.first;
                Report report = (Report) this.second;
                Printing deeper = report.match.printing;
                // Nothing changes unless the report carries a refined printing.
                if (deeper != null) {
                    // Linear search for the first find whose printing key, or whose scanned-as
                    // printing key, equals report.cardName; index ends at -1 when the loop runs
                    // out of items.
                    Iterator it = ((List) scanController3.finds.getValue()).iterator();
                    int index = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            index = -1;
                            break;
                        }
                        ItemViewModel next = (ItemViewModel) it.next();
                        if (next.printing.cacheKey().equals(report.cardName)) {
                            break;
                        }
                        ScannedAs nextScanned = next.scanned;
                        Printing nextScannedPrinting;
                        String scannedKey;
                        if (nextScanned != null && (nextScannedPrinting = nextScanned.printing) != null) {
                            scannedKey = nextScannedPrinting.cacheKey();
                        } else {
                            scannedKey = null;
                        }
                        if (Objects2.equal(scannedKey, report.cardName)) {
                            break;
                        }
                        index++;
                    }
                    update: {
                        // The labelled block lets the non-accepted path leave early with break
                        // update without skipping the return below.
                        if (index >= 0) {
                            ItemViewModel item = (ItemViewModel) ((List) scanController3.finds.getValue()).get(index);
                            // Rows chosen by the user are never overwritten by an automatic
                            // refinement.
                            if (item.source != CandidateList.USER) {
                                MatchCandidate top = (MatchCandidate) Arrays2.firstOrNull(report.match.candidates);
                                // The detector is SYMBOL only when the top candidate's symbolMatch
                                // is exactly TRUE; a null or FALSE value, or an empty candidate
                                // list, gives COLLECTOR.
                                SerialScan detectedBy = (top != null ? Objects2.equal(top.symbolMatch, Boolean.TRUE) : false) ? CandidateList.SYMBOL : CandidateList.COLLECTOR;
                                ItemViewModel refined;
                                if (report.match.kind == Verdict.ACCEPTED) {
                                    ScannedAs scanned = item.scanned;
                                    // Keeps the first scanned identity: an existing scanned value
                                    // is reused, otherwise the item's current printing and image
                                    // become it before the printing is replaced.
                                    ScannedAs scannedAs = scanned == null ? new ScannedAs(item.printing, item.scannedImage) : scanned;
                                    // Keeps the row's source when the refinement confirms the same
                                    // printing, and credits the detector only when the printing
                                    // actually changes.
                                    SerialScan source = item.printing.cacheKey().equals(deeper.cacheKey()) ? item.source : detectedBy;
                                    refined = ItemViewModel.copyWith(item, SerialCard.ACCEPTED, deeper, null, scannedAs, source, null, report.match.score, null, 10727);
                                    scanController3.logger.log("verdict", "row updated from the printed " + (detectedBy == CandidateList.COLLECTOR ? "collector number" : "set symbol") + ": " + deeper.name + " [" + deeper.setCode + " " + deeper.collectorNumber + "]", false);
                                    AnalyticsTracker analytics = scanController3.analytics;
                                    String lowerCase = detectedBy.name().toLowerCase(Locale.ROOT);
                                    ScannedAs refinedScanned = refined.scanned;
                                    Printing refinedPrinting;
                                    String refinedKey;
                                    if (refinedScanned != null && (refinedPrinting = refinedScanned.printing) != null) {
                                        refinedKey = refinedPrinting.cacheKey();
                                    } else {
                                        refinedKey = null;
                                    }
                                    // changed compares the scanned printing key with the refined
                                    // one; ms rounds to one decimal place, so 12.345 becomes
                                    // round(123.45) = 123, then 12.3.
                                    Pair[] fields = new Pair[]{new Pair("by", new StringValue(lowerCase)), new Pair("changed", new BoolValue(!Objects2.equal(refinedKey, deeper.cacheKey()))), new Pair("ms", new DoubleValue(Math.round(report.elapsedMs * 10.0d) / 10.0d))};
                                    analytics.track("refine", Analytics.mapOf(fields));
                                } else {
                                    // A non-accepted report that names the printing already shown
                                    // changes nothing, so the update is skipped.
                                    if (item.printing.cacheKey().equals(deeper.cacheKey())) {
                                        break update;
                                    }
                                    refined = ItemViewModel.copyWith(item, null, deeper, null, null, null, null, report.match.score, null, 12271);
                                }
                                // Candidates from the report are attached in a second copy, after
                                // the verdict-specific fields are set.
                                ItemViewModel withCandidates = ItemViewModel.copyWith(refined, null, null, CoroutineLauncher.wrapCandidates(report.match.candidates), null, null, null, null, null, 16351);
                                StatePort finds = scanController3.finds;
                                // Replaces the row in a fresh copy of the list and publishes that
                                // copy, so the published list object itself is not mutated.
                                ArrayList mutableCopy = Arrays2.mutableCopy((Collection) finds.getValue());
                                mutableCopy.set(index, withCandidates);
                                finds.updateState(null, mutableCopy);
                                // Persists the final row through a tag 5 action, which saves it
                                // via storage.
                                scanController3.persistWith(null, new ActionThunk(scanController3, withCandidates, (byte) 5));
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ScanController scanController4 = (ScanController) this.first;
                Reading reading = (Reading) this.second;
                HashMap resultMap = scanController4.resultMap;
                // A reading feeds the frame-rate state, the running statistics, the recent-result
                // map, the camera label and a speed check, in that order.
                double value = reading.value;
                String label = reading.verdictLabel;
                scanController4.lastFps.updateState(null, Double.valueOf(value));
                Stats stats = scanController4.stats;
                Verdict verdict = reading.verdict;
                // Any verdict other than REJECTED counts as accepted, including values that are
                // neither accepted nor rejected.
                boolean accepted = verdict != Verdict.REJECTED;
                // The highest thermal status seen is kept in stats.thermal below.
                int level = scanController4.powerManager.getCurrentThermalStatus();
                ArrayList acceptedValues = stats.accepted;
                // count and acceptedCount keep growing after their sample lists reach the cap, so
                // counts can exceed list sizes.
                stats.count++;
                ArrayList values = stats.values;
                // samples are capped at 2000 entries
                if (values.size() < 2000) {
                    values.add(Double.valueOf(value));
                }
                if (accepted) {
                    stats.acceptedCount++;
                    if (acceptedValues.size() < 2000) {
                        acceptedValues.add(Double.valueOf(value));
                    }
                }
                stats.thermal = Math.max(stats.thermal, level);
                resultMap.put(reading.id, value);
                // keep at most 32 recent results
                if (resultMap.size() > 32) {
                    Set keys = resultMap.keySet();
                    // Removes the first size − 32 keys in the map's iteration order; with 33
                    // entries one key goes, leaving 32.
                    Iterator it2 = Arrays2.take(Arrays2.toList((Iterable) keys), resultMap.size() - 32).iterator();
                    while (it2.hasNext()) {
                        resultMap.remove((Double) it2.next());
                    }
                }
                // Example: a verdict label "Match" with reading label "slow" gives "Match — slow";
                // an empty reading label leaves just "Match".
                String labelText = verdict.label.concat(label.length() == 0 ? "" : " \u2014 ".concat(label));
                scanController4.cameraLabel.updateState(null, labelText);
                // Runs after the label update, so it sees the new frame-rate value.
                scanController4.checkSpeed();
                return Unit.INSTANCE;
            }
            // Writes the colours into the mutable state held in the second operand.
            case 11: {
                AppColors colors = (AppColors) this.first;
                ((MutableValue) this.second).setValue(colors);
                return Unit.INSTANCE;
            }
            case 12:
                ((ContentHolder) this.first).content = (UnitAction) this.second;
                return Unit.INSTANCE;
            case 13: {
                MeasureHost measureHost = (MeasureHost) this.first;
                SubcomposeHost other = (SubcomposeHost) this.second;
                // Stores the measurement, taken with the other host's density and layout
                // direction, on the measure host.
                measureHost.result = measureHost.measurer.measure(other.target.density(), other.getLayoutDirection(), other);
                return Unit.INSTANCE;
            }
            case 14: {
                Spacing spacing = (Spacing) this.first;
                MutableValue state = (MutableValue) this.second;
                // Writes only when amount or unit differs from the stored spacing, so an equal
                // value does not trigger a state change.
                if (!IntUtils.equal(spacing.amount, ((Spacing) state.getValue()).amount) || !Objects2.equal(spacing.unit, ((Spacing) state.getValue()).unit)) {
                    state.setValue(spacing);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                TextPipeline pipeline = (TextPipeline) this.first;
                StyledText fallback = (StyledText) this.second;
                // With no pipeline the fallback text is returned unchanged.
                if (pipeline != null) {
                    StepList steps = pipeline.steps;
                    boolean empty = steps.isEmpty();
                    StyledText text = pipeline.text;
                    if (!empty) {
                        TextBuilder builder = new TextBuilder(text);
                        int size = steps.size();
                        // Steps run in list order on one builder, so each sees the previous step's
                        // edits.
                        for (int i = 0; i < size; i++) {
                            ((UnaryAction) steps.get(i)).invoke(builder);
                        }
                        text = builder.text;
                    }
                    // The result is cached on the pipeline, replacing its previous text even when
                    // it is null.
                    pipeline.text = text;
                    if (text != null) {
                        fallback = text;
                    }
                }
                return fallback;
            }
            // Sets the torch to the opposite of the palette's Boolean value.
            case 16:
                ((ScanController) this.first).setTorch(!((Boolean) ((Palette) this.second).getValue()).booleanValue());
                return Unit.INSTANCE;
            case 17: {
                UnitAction boundsSource = (UnitAction) this.first;
                Target target = (Target) this.second;
                // Bounds from the source win whenever it exists and returns non-null.
                if (boundsSource != null) {
                    RectF2 bounds = (RectF2) boundsSource.run();
                    if (bounds != null) {
                        return bounds;
                    }
                }
                // An invisible target yields null; a visible one yields a rectangle at offset 0
                // with the target's size.
                if (!target.state().visible) {
                    target = null;
                }
                Object result = null;
                if (target != null) {
                    result = Rectangles.of(0L, Sizes.toSize(target.size));
                }
                return result;
            }
            // Hands the event to the node's handler.
            case 18:
                ((EventHandlerNode) this.first).handler.invoke((Event) this.second);
                return Unit.INSTANCE;
            // Tags 19, 20 and 21 each unregister an availability callback: 19 and 21 take the
            // CameraManager directly, 20 takes it from a CameraOwner.
            case 19:
                ((CameraManager) this.first).unregisterAvailabilityCallback((CameraAvailability) this.second);
                return Unit.INSTANCE;
            case 20: {
                CameraOwner cameraOwner = (CameraOwner) this.first;
                CameraCallback callback = (CameraCallback) this.second;
                cameraOwner.manager.unregisterAvailabilityCallback(callback);
                return Unit.INSTANCE;
            }
            case 21:
                ((CameraManager) this.first).unregisterAvailabilityCallback((CameraCallback) this.second);
                return Unit.INSTANCE;
            case 22: {
                // Only the second operand is used; the first is ignored for this tag.
                short[] samples = (short[]) this.second;
                try {
                    // static-mode mono 16-bit PCM at 44.1 kHz
                    AudioTrack.Builder builder = new AudioTrack.Builder().setAudioAttributes(new AudioAttributes.Builder().setUsage(13).setContentType(4).build());
                    AudioFormat.Builder formatBuilder = new AudioFormat.Builder().setEncoding(2);
                    // The buffer holds the whole clip: two bytes per short sample, so 44100
                    // samples need 88200 bytes.
                    AudioTrack track = builder.setAudioFormat(formatBuilder.setSampleRate(44100).setChannelMask(4).build()).setTransferMode(0).setBufferSizeInBytes(samples.length * 2).build();
                    track.write(samples, 0, samples.length);
                    // The sleep below lasts the clip length plus 50 ms; 44100 samples give 44100 ×
                    // 1000 / 44100 + 50 = 1050 ms before release.
                    track.play();
                    // wait for playback to finish before releasing
                    Thread.sleep(samples.length * 1000L / 44100L + 50L);
                    track.release();
                } catch (Throwable th) {
                }
                // Any failure while building, playing or sleeping is caught, so this branch still
                // returns Unit.
                return Unit.INSTANCE;
            }
            case 23:
                // Returns a one-element list pairing the parent with the context key.
                return Iterables.singletonListOf(new Pair((Parent) this.first, (ContextKey) this.second));
            case 24: {
                Finder finder = (Finder) this.first;
                Object target = this.second;
                CompositionRef composition = finder.composition;
                GroupTable table = composition.slotTable;
                // Each reader opened on the table is closed in a finally block, even when the
                // search or trace throws.
                GroupReader reader = table.openReader();
                SlotLocation location = null;
                try {
                    // find the first group whose node or slot holds the target, directly or as a remembered value
                    search:
                    for (int group = 0; group < table.groupsSize; group++) {
                        if (reader.isNode(group)) {
                            Object node = reader.node(group);
                            // A group's node matches by identity, either itself or the value a
                            // RememberedValue wraps.
                            if (node == target || (node instanceof RememberedValue ? ((RememberedValue) node).value : null) == target) {
                                location = new SlotLocation(group, null);
                                break search;
                            }
                        }
                        int[] groups = reader.groups;
                        int start = GroupTables.dataAnchor(groups, group);
                        int next = group + 1;
                        // Slots of a group run from its data anchor up to the value at offset 4 of
                        // the next group's five-int record, or up to slotsSize for the last group.
                        int slotCount = (next < reader.groupCount ? groups[next * 5 + 4] : reader.slotsSize) - start;
                        for (int slot = 0; slot < slotCount; slot++) {
                            Object value = reader.groupGet(group, slot);
                            if (value == target || (value instanceof RememberedValue ? ((RememberedValue) value).value : null) == target) {
                                location = new SlotLocation(group, slot);
                                break search;
                            }
                        }
                    }
                } finally {
                    reader.close();
                }
                List list;
                // A found location becomes a source trace followed by the composition's parent
                // trace; no match gives an empty list, still tagged with the composition id.
                if (location != null) {
                    int group = location.group;
                    Integer slot = location.slot;
                    GroupReader traceReader = table.openReader();
                    ArrayList trace;
                    try {
                        trace = SourceTraces.traceOf(traceReader, group, slot);
                    } finally {
                        traceReader.close();
                    }
                    // The local trace comes first, then the parent trace.
                    list = Arrays2.plus(trace, composition.parentTrace());
                } else {
                    list = EmptyList.INSTANCE;
                }
                return new TraceResult(list, composition.id);
            }
            case 25:
                // Runs the second operand to get the wt1 argument, then boxes the rounded packed
                // duration.
                return new LongBox(PackedVectorUtils.roundPacked(((LayoutSource) this.first).getDurationTicks((wt1) ((UnitAction) this.second).run())));
            // Passes the message to the dispatcher's listener.
            case 26:
                ((Dispatcher) this.first).listener.invoke((Message) this.second);
                return Unit.INSTANCE;
            case 27: {
                ScanController scanController5 = (ScanController) this.first;
                String runtime = (String) this.second;
                ModuleHolder stateHolder = scanController5.stateHolder;
                ((StatePort) stateHolder.modelRuntime).updateState(null, runtime);
                // Publishes the runtime first, then launches the switch on the holder's scope; the
                // log states it applies at the next launch.
                CoroutineLauncher.launch((TaskScope) stateHolder.scope, null, null, new RuntimeSwitch(stateHolder, runtime, null, (byte) 1), 3);
                scanController5.logger.log("boot", "model runtime set to " + runtime + " \u2014 applies at the next launch", false);
                return Unit.INSTANCE;
            }
            // Any tag without its own case runs the first operand and then the second, discarding
            // both results.
            default:
                ((UnitAction) this.first).run();
                ((UnitAction) this.second).run();
                return Unit.INSTANCE;
        }
    }
}
