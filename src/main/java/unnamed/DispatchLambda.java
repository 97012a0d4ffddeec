/*
 * Implements a single one-argument function whose behaviour is picked by the `kind` byte fixed at
 * construction. The `first` and `second` fields hold values captured by the creator, and the
 * chosen branch casts them and the call argument to the types it needs. Branches cover these jobs:
 * registering state and returning cleanup handles, building per-line constraints, recording
 * measurements into a `MeasureContext`, routing pointer and drag events, shutting down a
 * recomposer, filling list and menu contents, animating a tracked quad, completing deferreds,
 * combining offsets and building a highlight path. Most branches return `Unit.INSTANCE`; the rest
 * return a computed value or a cleanup object.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Path;
import android.net.Uri;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

public final class DispatchLambda implements Function1 {
    /**
     * Selects the branch `invoke` runs. Values 0 to 28 have their own case, and any other value
     * falls to the default branch.
     */
    public final byte kind;
    /**
     * The expected type of `first` and `second` depends on `kind`. If they don't match what that
     * branch casts to, the call fails with `ClassCastException`.
     */
    public final Object first;
    public final Object second;

    /**
     * Builds a kind-25 instance, so `invoke` runs the offset-combining branch with `layer` as
     * `first` and `source` as `second`.
     */
    public DispatchLambda(Highlight highlight, Layer layer, LayerSource source) {
        this.kind = 25;
        this.first = layer;
        this.second = source;
    }

    @Override
    public final Object invoke(Object input) {
        byte caseId = this.kind;
        // These locals are shared across cases. `zero` is the fallback left edge in case 26, and
        // `index` is the loop counter of case 1. `extraOffset`, `pathResult` and `result` start as
        // null and matter only in cases 24 to 26. `flag` starts at 1, and only case 20 clears it.
        float zero = 0.0F;
        int index = 0;
        Offset extraOffset = null;
        PathResult pathResult = null;
        Object result = null;
        int flag = 1;
        switch (caseId) {
            case 0: {
                Toggle toggle = (Toggle) first;
                CameraState cameraState = (CameraState) second;
                ScopeArg scopeArg = (ScopeArg) input;

                // Registers the camera state and raises the toggle's flag. The returned runnable
                // carries both objects, so the caller can undo the registration later.
                toggle.registry.register(cameraState);
                toggle.flag.setValue(Boolean.TRUE);
                return new CleanupRunnable(toggle, cameraState, (byte) 1);
            }
            case 1: {
                int offset = 0;
                Processor processor = (Processor) first;
                Indexer indexer = (Indexer) second;
                // Turns the processed item list into one (id, constraints) pair per item. Ids
                // count up from `startId`, and each item's start offset is the sum of the earlier
                // spans. For example, spans 2 and 3 with `startId` 7 give (7, constraints at 0 for
                // 2) and (8, constraints at 2 for 3).
                LineConfiguration source = processor.process((Integer) input);
                int startId = source.startId;
                List list;
                // The list is presized to the item count, because exactly one pair is added per
                // item.
                ArrayList lines = new ArrayList<>((list = (List) source.items).size());
                int size = list.size();
                for (; index < size; ++index) {
                    int span = (int) ((Span) list.get(index)).length;
                    long constraints = indexer.constraintsFor(offset, span);
                    PackedOffset packed = new PackedOffset(constraints);
                    lines.add(new Pair(startId, packed));
                    ++startId;
                    offset += span;
                }
                return lines;
            }
            case 2: {
                Indexer indexer = (Indexer) first;
                Measurer measurer = (Measurer) second;
                int intValue = (Integer) input;
                Processor processor = indexer.processor;
                int startId = processor.startId;
                // Asks the processor for the size of the requested index. It then measures with
                // constraints starting at offset 0 and spanning that size, reusing the measurer's
                // own constraints as the last argument.
                int sizeOf = processor.sizeOf(intValue);
                long packed = indexer.constraintsFor(0, sizeOf);
                return measurer.measure(packed, intValue, 0, sizeOf, measurer.constraints);
            }
            case 3: {
                MapTransform transform = (MapTransform) first;
                Object value = second;
                ScopeArg scopeArg = (ScopeArg) input;

                // Emits the captured value at once. The returned runnable holds the transform and
                // the value, so the caller can tie its later release to this emission.
                transform.callback.emit(value);
                return new CleanupRunnable(transform, value, (byte) 2);
            }
            case 4: {
                TransformFactory factory = (TransformFactory) first;
                Lookup lookup = (Lookup) second;
                Map map = (Map) input;
                // Builds a fresh `MapTransform` from the incoming map on each call; no instance is
                // cached here.
                return new MapTransform(factory, map, lookup);
            }
            case 5: {
                List list = (List) first;
                Options options = (Options) second;
                MeasureContext context = (MeasureContext) input;

                // `lookupAll` may return null, in which case nothing is recorded. For each match,
                // the resolved value is read lazily at this point, and a null resolver records 0.
                ArrayList matches = Lists.lookupAll(list, options.key);
                if (matches != null) {
                    int size = matches.size();
                    for (int i = 0; i < size; i++) {
                        Pair pair = (Pair) matches.get(i);
                        LayoutKey key = (LayoutKey) pair.first;
                        Composable resolved = (Composable) pair.second;
                        MeasureContext.record(context, key, resolved != null ? ((LongValue) resolved.value()).value : 0L);
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Listeners listeners = (Listeners) first;
                Observer listener = (Observer) second;

                // Appends a new subscription pairing the listener with the call argument.
                // Duplicates are not checked, so invoking twice adds two entries.
                listeners.items.add(new Subscription(listener, input));
                return Unit.INSTANCE;
            }
            case 7: {
                Border border = (Border) first;
                LayoutKey key = (LayoutKey) second;
                MeasureContext context = (MeasureContext) input;

                // Both edges are converted to pixels by the context. The `reverse` flag only
                // decides whether the pair goes through `addReversed` or `addForward`.
                boolean reverse = border.reverse;
                float start = border.start;
                if (reverse) {
                    MeasureContext.addReversed(context, key, context.toPx(start), context.toPx(border.end));
                } else {
                    MeasureContext.addForward(context, key, context.toPx(start), context.toPx(border.end));
                }
                return Unit.INSTANCE;
            }
            case 8: {
                OffsetMeasurer measurer = (OffsetMeasurer) first;
                LayoutKey key = (LayoutKey) second;
                MeasureContext context = (MeasureContext) input;

                // Mirrors case 7, using `left` and `top` instead of `start` and `end`.
                boolean reverse = measurer.reverse;
                float left = measurer.left;
                if (reverse) {
                    MeasureContext.addReversed(context, key, context.toPx(left), context.toPx(measurer.top));
                } else {
                    MeasureContext.addForward(context, key, context.toPx(left), context.toPx(measurer.top));
                }
                return Unit.INSTANCE;
            }
            case 9: {
                InteropState refine = (InteropState) first;
                CurrentValue handler = (CurrentValue) second;
                MotionEvent event = (MotionEvent) input;

                // Only `ACTION_DOWN` decides the dispatch state, from the handler's boolean
                // result. Later events of the gesture are still passed to the current handler, but
                // its result is ignored.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    refine.state = ((Boolean) ((EventFunction) handler.current()).invoke(event)).booleanValue() ? DispatchState.Dispatching : DispatchState.NotDispatching;
                } else {
                    ((EventFunction) handler.current()).invoke(event);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ValueSink sink = (ValueSink) first;
                Tracker tracker = (Tracker) second;
                // The sink always gets the value. The tracker is optional and sees the same value
                // only when present.
                sink.emit(input);
                if (tracker != null) {
                    tracker.track(input);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Recomposer recomposer = (Recomposer) first;
                Throwable inner = (Throwable) second;
                Throwable outer = (Throwable) input;
                // Under the recomposer's lock, a non-null `outer` that is not a cancellation is
                // attached to `inner` as a suppressed throwable. `failure` is then set, even to
                // null, and the state moves to `ShutDown`.
                synchronized (recomposer.lock) {
                    if (inner != null) {
                        if (outer != null) {
                            Throwable cause = outer instanceof CancellationException ? null : outer;
                            if (cause != null) {
                                ThrowableUtil.addSuppressed(inner, cause);
                            }
                        }
                    }
                    recomposer.failure = inner;
                    NullableHolder state = recomposer.state;
                    RecomposerState shutDown = RecomposerState.ShutDown;
                    state.getClass();
                    state.set(null, shutDown);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ArrayList list = (ArrayList) first;
                ScanController controller = (ScanController) second;
                LazyListScope matcher = (LazyListScope) input;

                matcher.getClass();

                // Adds one lazy item per list entry. When the list is empty it adds a "none" item
                // first, and it always ends with an "end" item, so the list never renders empty.
                Sink sink = new Sink((byte) 25);
                int count = list.size();
                Mapper view = new Mapper(sink, list, (byte) 9);
                Adapter adapter = new Adapter(list, (byte) 2);
                Launcher launcher = new Launcher(list, controller, (byte) 2);
                matcher.items(count, view, adapter, new ComposableLambda(802480018, true, launcher));
                if (list.isEmpty()) {
                    LazyListScope.item(matcher, "none", Level.BRIEF);
                }
                LazyListScope.item(matcher, "end", Level.VERBOSE);
                return Unit.INSTANCE;
            }
            case 13: {
                ScanController controller = (ScanController) first;
                ItemViewModel item = (ItemViewModel) second;
                Callback callback = (Callback) input;

                callback.getClass();

                // Hands the item's title and the callback to the controller under the "scans" tag.
                controller.setFinish("scans", item.title, callback);
                return Unit.INSTANCE;
            }
            case 14: {
                ExternalLinkOpener opener = (ExternalLinkOpener) first;
                ScanController controller = (ScanController) second;
                Uri uri = (Uri) input;
                Unit u = Unit.INSTANCE;

                uri.getClass();

                Object result2;
                // Any throwable from `toString` or `openUrl` is caught and wrapped as a failure
                // result. This branch therefore never throws; a failure is only logged under
                // "scans" with the URI and the error.
                try {
                    String urlString = uri.toString();
                    urlString.getClass();
                    opener.openUrl(urlString);
                    result2 = u;
                } catch (Throwable t) {
                    result2 = new ResultFailure(t);
                }
                Throwable error = Outcome.exceptionOf(result2);
                if (error != null) {
                    Logger2 logger = controller.logger;
                    String message = "could not open " + uri + ": " + error;
                    logger.getClass();
                    logger.log("scans", message, true);
                }
                return u;
            }
            case 15: {
                Density2 density = (Density2) first;
                CameraSource source = (CameraSource) second;

                ((Long) input).getClass();

                FrameCounter frameCounter = density.frameCounter;
                float[] cornerRadii = density.output;

                source.getClass();

                double now = Clock.now();
                double elapsedSeconds = (now - density.startTime) / 1000.0;
                Frame frame = density.frame;
                SpringSolver spring = density.spring;
                boolean result3;
                // Runs only within 0.9 s of `startTime`, with a frame, a spring and a positive
                // target width. Otherwise it returns false, leaving the output, path, scale and
                // counter untouched.
                if (!(elapsedSeconds >= 0.9) && frame != null && spring != null && !(density.targetWidth <= 0.0F)) {
                    Detections camera = source.current();
                    DrawOptions options = camera.outer;
                    // Without outer detections, the quad-matching step is skipped, but the spring
                    // still advances toward the current quad.
                    if (options != null) {
                        DrawOptions normalized = camera.inner;
                        float[] quad = density.quad;
                        float[] bestQuad = null;
                        Pair center = QuadGeometry.computeCenter(quad);
                        double centerX = ((Number) center.first).doubleValue();
                        double centerY = ((Number) center.second).doubleValue();
                        Iterable items = options.items;
                        ArrayList filtered = new ArrayList();
                        for (Object item : items) {
                            // Only arrays of exactly 8 floats, four x/y corners, are candidates.
                            // The corner arithmetic below relies on that length.
                            if (((float[]) item).length == 8) {
                                filtered.add(item);
                            }
                        }
                        // Pick the candidate quad whose center lies nearest to the current one
                        Iterator iterator = filtered.iterator();
                        Object value;
                        if (iterator.hasNext()) {
                            value = iterator.next();
                            if (iterator.hasNext()) {
                                Pair pair = QuadGeometry.computeCenter((float[]) value);
                                double centerX2 = ((Number) pair.first).doubleValue() - centerX;
                                double centerY2 = ((Number) pair.second).doubleValue() - centerY;
                                double distance = Math.hypot(centerX2, centerY2);
                                do {
                                    Object item = iterator.next();
                                    Pair pair2 = QuadGeometry.computeCenter((float[]) item);
                                    double dx = ((Number) pair2.first).doubleValue() - centerX;
                                    double dy = ((Number) pair2.second).doubleValue() - centerY;
                                    double distance2 = Math.hypot(dx, dy);
                                    // The comparison is strict, so on equal distances the earlier
                                    // candidate stays chosen.
                                    if (Double.compare(distance, distance2) > 0) {
                                        distance = distance2;
                                        value = item;
                                    }
                                } while (iterator.hasNext());
                            }
                        } else {
                            value = null;
                        }
                        float[] candidate = (float[]) value;
                        if (candidate != null) {
                            // The scale gap is clamped to [8, 200], or is 33 when there is no
                            // normalized reading. Dividing by 1000 and clamping to [0.004, 0.2]
                            // gives 0.033 for the default. That makes the limit exp(6.76 × 0.033)
                            // ≈ 1.25, so the candidate's diagonal must be between 0.8 and 1.25
                            // times the current one.
                            double scaleDiff = normalized != null ? Math.min(200.0, Math.max(8.0, options.scale - normalized.scale)) : 33.0;
                            if (QuadGeometry.isSameQuad(quad, candidate)) {
                                // Diagonals are floored at 1 so that a degenerate quad cannot make
                                // the ratio divide by zero.
                                double diagA = Math.max(QuadGeometry.computeAverageDiagonal(quad), 1.0);
                                double diagB = Math.max(QuadGeometry.computeAverageDiagonal(candidate), 1.0);
                                double clampedScale = Math.min(0.2, Math.max(0.004, scaleDiff / 1000.0));
                                double ratio = diagB / diagA;
                                double scaleLimit = Math.exp(6.76 * clampedScale);
                                // Only a candidate that passes both `isSameQuad` and this size
                                // window replaces the quad, after rotation to its best corner
                                // order. Otherwise the previous quad is kept.
                                if (ratio > 1.0 / scaleLimit && ratio < scaleLimit) {
                                    bestQuad = QuadGeometry.findBestRotation(candidate, quad);
                                }
                            }
                        }
                        if (bestQuad != null) {
                            density.quad = bestQuad;
                        }
                    }
                    // The step is the time since the previous frame, clamped to [0, 0.1] s. A long
                    // pause therefore advances the spring by at most 0.1 s.
                    double elapsedSeconds2 = MathUtil.clamp((now - density.lastTime) / 1000.0, 0.0, 0.1);
                    density.lastTime = now;
                    spring.step(density.quad, elapsedSeconds2, 0.032);
                    float[] values = (float[]) spring.position;
                    // The fade-in covers the first 0.12 s. The content progress starts after 0.12
                    // + 0.16 = 0.28 s and spans the next 0.62 s, ending at the 0.9 s cutoff above.
                    double fadeProgress = ComposeHelpers.smoothStep(elapsedSeconds / 0.12);
                    double contentProgress = ComposeHelpers.smoothStep((elapsedSeconds - 0.12 - 0.16) / 0.62);
                    // The pulse grows from 1.0 to 1.1 as the content progresses.
                    float scalePulse = (float) (1.0 + 0.1 * contentProgress);
                    float scale = density.targetWidth / (float) frame.size;
                    float centerX3 = (values[0] + values[2] + values[4] + values[6]) / 4.0F;
                    float centerY3 = (values[1] + values[3] + values[5] + values[7]) / 4.0F;
                    for (int i = 0; i < 4; i++) {
                        int xIndex = i * 2;
                        int yIndex = xIndex + 1;
                        // Each corner is pushed away from the centroid by the pulse and then
                        // scaled from frame to target width. For example, x = 10 with centroid 0,
                        // pulse 1.1 and scale 2 gives (10 × 1.1) × 2 = 22.
                        cornerRadii[xIndex] = (((values[xIndex] - centerX3) * scalePulse) + centerX3) * scale;
                        cornerRadii[yIndex] = (((values[yIndex] - centerY3) * scalePulse) + centerY3) * scale;
                    }
                    // The rounding radius is 5% of the shortest side of the scaled polygon.
                    PreferenceCodec.drawRoundedPolygon(density.path, cornerRadii, PreferenceCodec.minSideLength(cornerRadii) * 0.05f);
                    // The scale rises with the fade-in and falls back to 0 as the content progress
                    // reaches 1.
                    density.scaler.setScale((float) ((1.0 - contentProgress) * fadeProgress));
                    // Bumping the counter on each drawn frame lets observers of the counter see
                    // that the output changed.
                    frameCounter.set(frameCounter.get() + 1L);
                    result3 = true;
                } else {
                    result3 = false;
                }
                return result3;
            }
            case 16: {
                Function1 handler = (Function1) first;
                LiveValue pending = (LiveValue) second;
                ItemViewModel item = (ItemViewModel) input;
                item.getClass();
                // A ready item is handled at once with its title. Otherwise the title is parked in
                // `pending`, replacing any earlier one.
                boolean ready = item.isReady();
                String text = item.title;
                if (ready) {
                    handler.invoke(text);
                } else {
                    pending.setValue(text);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ScrollFlingState target = (ScrollFlingState) first;
                DraggableConfig density = (DraggableConfig) second;
                DragEvent event = (DragEvent) input;

                // The offset component is chosen by orientation: one for `Horizontal`, another for
                // any other direction. It is negated when the event is reversed before the target
                // scrolls by it.
                float sign = event.reversed ? -1.0f : 1.0f;
                long packed = event.offset;
                long delta = FloatBits.pack(density.orientation == ScrollDirection.Horizontal ? FloatBits.component(packed, 0.0f, 1) : FloatBits.component(packed, 0.0f, 2), sign);
                target.scroll(delta, 1);
                return Unit.INSTANCE;
            }
            case 18: {
                CoroutineScope scope = (CoroutineScope) first;
                LinkHandler handler = (LinkHandler) second;
                Key2 key = (Key2) input;

                // Starts the link handling undispatched in the given scope. The branch returns at
                // once with no wait for it to finish.
                CoroutineBuilders.launch(scope, null, CoroutineStart.UNDISPATCHED, new LinkLaunch(handler, key, null, (byte) 6), 1);
                return Unit.INSTANCE;
            }
            case 19: {
                SelectionController controller = (SelectionController) first;
                Function1 callback = (Function1) second;
                Selection selection = (Selection) input;

                // Updates the controller before notifying the callback, so the callback observes
                // the new selection.
                controller.select(selection);
                callback.invoke(selection);
                return Unit.INSTANCE;
            }
            case 20: {
                SelectionController controller = (SelectionController) first;
                Context context = (Context) second;
                MenuRequest request = (MenuRequest) input;

                // The copy entry is added only when the controller allows copying.
                request.prepare();
                MenuBuilder menu = request.menu;
                boolean copy = controller.canCopy();
                ActionCallback copyAction = new ActionCallback(controller, (byte) 7);
                Resources resources = context.getResources();
                MenuEntry copyEntry = new MenuEntry(copyAction, null, (byte) 0);
                if (copy) {
                    Object copyIcon = Icons.copyIcon;
                    String copyLabel = resources.getString(android.R.string.copy);
                    menu.add(new MenuItemSpec(copyIcon, copyLabel, android.R.attr.actionModeCopyDrawable, copyEntry));
                }
                SelectionRegistrar tokens = controller.duration;
                ArrayList links = tokens.find(controller.selectionMap());
                // `flag` stays 1 only if every selectable with non-empty text is fully selected. A
                // missing selection, or a span whose length differs from the text length, clears
                // it, and the scan stops at the first such case.
                if (!links.isEmpty()) {
                    int count = links.size();
                    for (int i = 0; i < count; i++) {
                        Selectable token = (Selectable) links.get(i);
                        Key2 plain = token.text();
                        if (plain.text.length() != 0) {
                            Selection selection = (Selection) tokens.map().get(token.id);
                            if (selection == null || Math.abs(selection.start.offset - selection.end.offset) != plain.text.length()) {
                                flag = 0;
                                break;
                            }
                        }
                    }
                }
                ActionCallback selectAction = new ActionCallback(controller, (byte) 8);
                ActionCallback selectAllAction = new ActionCallback(controller, (byte) 9);
                Resources resources2 = context.getResources();
                MenuEntry selectAllEntry = new MenuEntry(selectAllAction, selectAction, (byte) 0);
                // Select-all is offered only when something selectable is not yet fully selected.
                if (flag == 0) {
                    Object selectAllIcon = Icons.selectAllIcon;
                    String selectAllLabel = resources2.getString(android.R.string.selectAll);
                    menu.add(new MenuItemSpec(selectAllIcon, selectAllLabel, android.R.attr.actionModeSelectAllDrawable, selectAllEntry));
                }
                // `prepare` runs both before reading the menu and after adding entries.
                request.prepare();
                return Unit.INSTANCE;
            }
            case 21: {
                PipelineState pipeline = (PipelineState) first;
                String fieldName = (String) second;
                ScanSettings settings = (ScanSettings) input;

                settings.getClass();

                // Passes the settings and the captured field name to the pipeline's options
                // function, and casts its result back to `ScanSettings`.
                return (ScanSettings) pipeline.options.invoke(settings, fieldName);
            }
            case 22: {
                LayoutKey rule = (LayoutKey) first;
                ScanResult result4 = (ScanResult) second;

                // Writes the scan result's width into the context under the captured key.
                MeasureContext.setWidth((MeasureContext) input, rule, result4.width);
                return Unit.INSTANCE;
            }
            case 23: {
                List deferreds = (List) first;
                Waiter table = (Waiter) second;
                Throwable throwable = (Throwable) input;

                // A non-null throwable fails every deferred with it; otherwise each deferred
                // completes with `Unit`.
                if (throwable != null) {
                    Iterator iterator = deferreds.iterator();
                    while (iterator.hasNext()) {
                        ((DeferredValue) iterator.next()).completeExceptionally(throwable);
                    }
                } else {
                    Iterator iterator = deferreds.iterator();
                    while (iterator.hasNext()) {
                        ((DeferredValue) iterator.next()).complete(Unit.INSTANCE);
                    }
                }
                // Completed deferreds are removed from the waiter's pending set under its lock,
                // after completion, so they are not tracked twice.
                synchronized (table.lock) {
                    table.pending.removeAll(deferreds);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                HashMap pairs = (HashMap) first;
                ResolveContext context = (ResolveContext) second;
                ResolverEntry entry = (ResolverEntry) input;

                entry.getClass();

                // The entry is resolved with its bound pair. When no binding exists, the error is
                // logged and the branch returns null.
                Object pair2 = pairs.get(entry);
                if (pair2 != null) {
                    Binding binding = (Binding) pair2;
                    Object resolved = entry.resolve(context, binding.first, binding.second);
                    resolved.getClass();
                    result = resolved;
                } else {
                    ErrorLogger.log("Required value was null.");
                }
                return result;
            }
            case 25: {
                Layer layer = (Layer) first;
                Counter2 counter = ((LayerSource) second).flags;
                Holder2 holder = (Holder2) input;
                LayerHolder provider = (LayerHolder) layer.holder;
                Paddings paddings = provider.current();
                Offset base = paddings != null ? paddings.base : null;
                // Each flag bit adds the matching offset to the combined one
                Offset horizontal;
                Paddings paddings2;
                // `provider.current()` is read again for each flag bit, so a null value at any
                // read just leaves that part out.
                if ((counter.value() & 1) != 0 && (paddings2 = provider.current()) != null) {
                    horizontal = paddings2.primary;
                } else {
                    horizontal = null;
                }
                if (base != null) {
                    horizontal = base.plus(horizontal);
                }
                Offset combined;
                Paddings paddings3;
                if ((counter.value() & 2) != 0 && (paddings3 = provider.current()) != null) {
                    combined = paddings3.secondary;
                } else {
                    combined = null;
                }
                if (horizontal != null) {
                    combined = horizontal.plus(combined);
                }
                if ((counter.value() & 4) != 0) {
                    Paddings paddings4 = provider.current();
                    if (paddings4 != null) {
                        extraOffset = paddings4.tertiary;
                        result = extraOffset;
                    }
                }
                // For example, flags 5 with a null base give primary, then `primary.plus(null)`,
                // then that plus tertiary. Flag 4 alone gives tertiary, and no flags with a null
                // base give null.
                Object localOffset = combined != null ? combined.plus(extraOffset) : result;
                Cell handle = new Cell();
                // The resulting subscription is stored on the holder, replacing any previous one.
                holder.subscription = holder.source.subscribe(new Reducer(handle, layer, localOffset, (byte) 18));
                return Unit.INSTANCE;
            }
            case 26: {
                Highlight highlight = (Highlight) first;
                Layer source = (Layer) second;
                DrawScope scope = (DrawScope) input;

                Key2 baseKey = highlight.baseKey;
                StateFlow flow = highlight.state;
                Text state = (Text) flow.getValue();
                Key2 currentKey = null;
                if (state != null) {
                    Highlighted highlighted = state.highlighted;
                    if (highlighted != null) {
                        currentKey = highlighted.key;
                    }
                }
                PathBuilder builder = null;
                // A path is built only when the highlight's base key matches the key highlighted
                // in the current state.
                if (Floats.areEqual(baseKey, currentKey)) {
                    Text layout = (Text) flow.getValue();
                    if (layout != null) {
                        TextLayout textLayout = layout.layout;
                        Layer target = Highlight.locate(source, layout);
                        if (target != null) {
                            int end = target.end;
                            int start = target.start;
                            builder = layout.pathFor(start, end);
                            FloatRect startBounds = layout.boundsAt(start);
                            FloatRect endBounds = layout.boundsAt(end - 1);
                            // When the range stays on one line, the path is offset by the smaller
                            // left edge of its first and last characters. A multi-line range uses
                            // 0.
                            float left = textLayout.lineOf(start) == textLayout.lineOf(end - 1) ? Math.min(endBounds.left, startBounds.left) : zero;
                            float top = startBounds.top;
                            // Packs left and top as two float bit patterns. XOR with the sign bits
                            // negates both, so the translation below is (-left, -top), which moves
                            // the path to the range's corner.
                            long packed = ((((long) Float.floatToRawIntBits(left)) << 32) | (Float.floatToRawIntBits(top) & 0xffffffffL)) ^ 0x8000000080000000L;
                            Matrix transform = builder.matrix;
                            // A matrix is created once and reset on later calls, then set to the
                            // translation before transforming the path.
                            if (transform == null) {
                                builder.matrix = new Matrix();
                            } else {
                                transform.reset();
                            }
                            Matrix matrix = builder.matrix;
                            matrix.getClass();
                            float tx = Float.intBitsToFloat((int) (packed >> 32));
                            float ty = Float.intBitsToFloat((int) (packed & 0xffffffffL));
                            matrix.setTranslate(tx, ty);
                            Path gesturePath = builder.path;
                            Matrix finalMatrix = builder.matrix;
                            finalMatrix.getClass();
                            gesturePath.transform(finalMatrix);
                        }
                    }
                }
                if (builder != null) {
                    PathResult result5 = new PathResult(builder);
                    pathResult = result5;
                    result = result5;
                }
                // The draw scope is changed only when a path was built. Otherwise it keeps its
                // previous path and visibility.
                if (result != null) {
                    scope.setPath(pathResult);
                    scope.setVisible(true);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                List pairs = (List) first;
                List lazyPairs = (List) second;
                MeasureContext context = (MeasureContext) input;

                // Either list may be null and is then skipped. Fixed values are recorded first,
                // then lazy ones, with a null resolver recording 0.
                if (pairs != null) {
                    int count1 = pairs.size();
                    for (int i = 0; i < count1; i++) {
                        Pair pair = (Pair) pairs.get(i);
                        MeasureContext.record(context, (LayoutKey) pair.first, ((LongValue) pair.second).value);
                    }
                }
                if (lazyPairs != null) {
                    int count2 = lazyPairs.size();
                    for (int i = 0; i < count2; i++) {
                        Pair pair = (Pair) lazyPairs.get(i);
                        LayoutKey key = (LayoutKey) pair.first;
                        Composable resolved = (Composable) pair.second;
                        MeasureContext.record(context, key, resolved != null ? ((LongValue) resolved.value()).value : 0L);
                    }
                }
                return Unit.INSTANCE;
            }
            case 28: {
                CoroutineScope scope = (CoroutineScope) first;
                ListenerHolder holder = (ListenerHolder) second;
                ScopeArg scopeArg = (ScopeArg) input;

                // Launches the holder's work undispatched and returns a marker object.
                CoroutineBuilders.launch(scope, null, CoroutineStart.UNDISPATCHED, new SuspendLambda(holder, null), 1);
                return new Marker((byte) 2);
            }
            default: {
                ListenerHolder holder1 = (ListenerHolder) first;
                ListenerHolder holder2 = (ListenerHolder) second;
                ScopeArg scopeArg = (ScopeArg) input;

                // Adds `holder2` to `holder1`'s listeners. The returned runnable holds both, so
                // the caller can detach it later.
                holder1.listeners.add(holder2);
                return new CleanupRunnable(holder1, holder2, (byte) 5);
            }
        }
    }

    /**
     * General constructor used for every kind other than the one the three-argument form fixes.
     */
    public DispatchLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
