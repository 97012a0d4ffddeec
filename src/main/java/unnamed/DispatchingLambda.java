/*
 * Implements one Function1 whose invoke runs one of 29 numbered branches or a default branch,
 * chosen by a tag byte fixed at construction. Each branch casts the two captured values and the
 * invocation argument to the types it needs, so a tag paired with the wrong values fails with
 * ClassCastException only when invoked. The branches cover several jobs: drawing (a segmented bar,
 * a rotating particle cloud, paths and a scroll layer), completion and cancellation bridging,
 * SQLite writes inside transactions, preference updates, and font resolution through a typeface
 * cache. The only state held here is the three final fields; branches change the objects they
 * capture, not this instance.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Path;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

// Shared body for several one-argument lambdas; the tag selects which one runs.
public final class DispatchingLambda implements Function1 {
    /**
     * Selects the branch in invoke. Bytes 0 to 28 each have their own case, and any other value,
     * negatives included, runs the default branch.
     */
    public final byte tag;
    /**
     * Captured values whose expected types depend on tag. Casts are unchecked until invoke runs,
     * so a mismatch is not caught at construction.
     */
    public final Object first;
    public final Object second;

    /**
     * The tag is the last parameter although it is stored first; obj becomes first and obj2
     * becomes second.
     */
    public DispatchingLambda(Object obj, Object obj2, byte b) {
        this.tag = b;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * The argument's type is set per branch: a Throwable for completion handlers, a DrawContext
     * for draw branches, an SQLiteDatabase for storage branches, and so on. Most branches return
     * Unit.INSTANCE; others return a handle, an undo entry, a font result or null.
     */
    @Override
    public final Object invoke(Object input) {
        switch (this.tag) {
            case 0:
                {
                    Sink sink = (Sink) this.first;
                    Event value = (Event) this.second;
                    // The Throwable is never read, so the captured event reaches the sink whatever
                    // the completion cause, null included.
                    Throwable th = (Throwable) input;
                    sink.accept(value);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // first must be a list of buckets and second the stats holding their total
                    // count.
                    Iterable<Bucket> iterable = (List) this.first;
                    CardCollectionStats stats = (CardCollectionStats) this.second;
                    DrawContext drawCanvas = (DrawContext) input;
                    // getClass() throws NullPointerException when no DrawContext is passed, before
                    // any drawing starts.
                    drawCanvas.getClass();
                    // Only buckets with a positive count get a segment, so empty buckets take
                    // neither width nor a gap.
                    ArrayList arrayList = new ArrayList();
                    for (Object obj3 : iterable) {
                        if (((Number) ((Bucket) obj3).count).intValue() > 0) {
                            arrayList.add(obj3);
                        }
                    }
                    float spaceFloat = drawCanvas.dp(2.0f);
                    // Available width is the x extent (high 32 bits of size()) minus one gap
                    // between each pair of kept segments; max(..., 0) stops an empty list from
                    // adding width. Example: width 200, gap 2 and three kept buckets give 200 −
                    // 2·2 = 196.
                    float y2 = Float.intBitsToFloat((int) (drawCanvas.size() >> 32)) - Math.max(arrayList.size() - 1, 0) * spaceFloat;
                    int size = arrayList.size();
                    // Running x offset of the next segment.
                    float f3 = 0.0f;
                    for (int i = 0; i < size; i++) {
                        Bucket bucket = (Bucket) arrayList.get(i);
                        // A segment's width is its share count·available / totalCount, never under
                        // one gap; max(totalCount, 1) avoids division by zero. With counts 1, 1
                        // and 2, total 4 and 196 available, the widths are 49, 49 and 98.
                        float yVar = Math.max(spaceFloat, (((Number) bucket.count).floatValue() * y2) / Math.max(stats.totalCount, 1));
                        long packedMaterialAndColors = ((Cell) bucket.entry).packed;
                        // Packs the top-left corner as x = running offset in the high 32 bits and
                        // y = 0 in the low 32, the same layout size() uses.
                        long e7 = (((long) Float.floatToRawIntBits(f3)) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
                        // Each segment spans the full y extent taken from the low 32 bits of
                        // size().
                        float f7 = Float.intBitsToFloat((int) (drawCanvas.size() & 4294967295L));
                        DrawContext.drawSegment(drawCanvas, packedMaterialAndColors, e7, (((long) Float.floatToRawIntBits(yVar)) << 32) | (Float.floatToRawIntBits(f7) & 4294967295L), null, 0, 120);
                        // Advances past the segment and one gap; in the example the offsets run 0,
                        // 51 and 102, and the last segment ends at 200. If totalCount differs from
                        // the kept counts' sum, or the minimum width applies, the row may end
                        // before or past the right edge.
                        f3 = yVar + spaceFloat + f3;
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                // The input is ignored; each call builds a new AnchorHandle around the captured
                // request with a ScrollCallback on the captured host.
                return new AnchorHandle((ViewRequest) this.first, new ScrollCallback((ViewHost) this.second, (byte) 1));
            case 3:
                {
                    Positioner refreshPositioner = (Positioner) this.first;
                    TimeResolver object = (TimeResolver) this.second;
                    RequestContext onDisposable = (RequestContext) input;
                    // The provider is set before refresh so that the refresh sees it; the request
                    // context argument is unused.
                    refreshPositioner.setPositionProvider(object);
                    refreshPositioner.refresh();
                    return new Handle((byte) 0);
                }
            case 4:
                {
                    EdgeSlot parent = (EdgeSlot) this.first;
                    Node parentId = (Node) this.second;
                    // The input node is chained with the captured node, in that order, and the
                    // result is applied as the slot's style.
                    parent.applyStyle(((Node) input).chain(parentId));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    EventAwaiter eventAwaiter = (EventAwaiter) this.first;
                    EventListener resumeFunction = (EventListener) this.second;
                    EventListenerResult result = (EventListenerResult) input;
                    Unit unit = Unit.INSTANCE;
                    // Any pending awaitable is cancelled and cleared first, so a later call finds
                    // null and leaves it alone.
                    Cancellable cancellable = eventAwaiter.currentAwaitable;
                    if (cancellable != null) {
                        cancellable.cancel();
                    }
                    eventAwaiter.currentAwaitable = null;
                    // The continuation is resumed with Unit at most once: it is cleared right
                    // after, so a repeated call skips the resume instead of resuming twice.
                    Continuation identityCallback = resumeFunction.continuation;
                    if (identityCallback != null) {
                        identityCallback.resumeWith(unit);
                    }
                    resumeFunction.continuation = null;
                    return unit;
                }
            case 6:
                {
                    NavigationDispatchersModuleKt destinationProvider = (NavigationDispatchersModuleKt) this.first;
                    Registration value2 = (Registration) this.second;
                    RequestContext navigationEvent = (RequestContext) input;
                    // The navigation dispatcher is preferred. The back-press source is used only
                    // when it is null, and when both are null the error is reported and null is
                    // returned instead of a cleanup.
                    CallbackDispatcher dispatcher = destinationProvider.navigationDispatcher;
                    if (dispatcher != null) {
                        CallbackDispatcher.addCallback(dispatcher, value2.callback);
                        return new CleanupRunnable(destinationProvider, value2, (byte) 0);
                    }
                    Source source = destinationProvider.onBackPressedDispatcher;
                    if (source == null) {
                        ErrorLogger.report("Unreachable");
                        return null;
                    }
                    Owner datastoreContext = value2.owner;
                    // getClass() throws NullPointerException when the registration has no owner.
                    datastoreContext.getClass();
                    // The owner gets a new CallSubscriber, added to its listener list and
                    // subscribed to the source's current flow. The returned CleanupRunnable is
                    // built from the same provider and registration as in the dispatcher path.
                    yf2 listener = new yf2(datastoreContext, null);
                    CallSubscriber callSubscriber = new CallSubscriber(datastoreContext, listener);
                    datastoreContext.listeners.add(callSubscriber);
                    CallbackDispatcher.addCallback(source.current().flow, callSubscriber);
                    return new CleanupRunnable(destinationProvider, value2, (byte) 0);
                }
            case 7:
                {
                    LayoutSpec width = (LayoutSpec) this.first;
                    Measurer sumMeasuredHeight = (Measurer) this.second;
                    MeasureContext sumMeasuredWidth = (MeasureContext) input;
                    // Measures the input context against the captured spec, using whatever the
                    // measurer has pending at call time.
                    MeasureContext.measure(sumMeasuredWidth, width, sumMeasuredHeight.pending);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    LambdaDispatcher lambdaDispatcher = (LambdaDispatcher) this.first;
                    DrawRequest drawRequest = (DrawRequest) this.second;
                    DrawContext canvas = (DrawContext) input;
                    canvas.getClass();
                    // Passes the canvas and the captured request to the captured dispatcher
                    // unchanged.
                    lambdaDispatcher.invoke(canvas, drawRequest);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    PathBuilder pathBuilder = (PathBuilder) this.first;
                    FrameSink requestRender = (FrameSink) this.second;
                    Disposable onSubscribe = (Disposable) input;
                    // begin() is called on the input before drawPath draws the captured path into
                    // it with the captured sink.
                    onSubscribe.begin();
                    DrawContext.drawPath(onSubscribe, pathBuilder, requestRender, 0.0f, null, 60);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    SourceProvider pathProvider = (SourceProvider) this.first;
                    FrameSink requestDraw = (FrameSink) this.second;
                    Disposable drawingStreams = (Disposable) input;
                    drawingStreams.begin();
                    // Same as the previous branch, except that the path is read from the
                    // provider's source at call time, so a replaced source is picked up on the
                    // next call.
                    DrawContext.drawPath(drawingStreams, pathProvider.source, requestDraw, 0.0f, null, 60);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    MotionHolder motionHolder = (MotionHolder) this.first;
                    RequestDescriptor id = (RequestDescriptor) this.second;
                    Throwable throwable = (Throwable) input;
                    ((FrameWriter) motionHolder.writer).write(id);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    ParticleEmitter emitter = (ParticleEmitter) this.first;
                    Function1 callback = (Function1) this.second;
                    DrawContext canvasBitmap = (DrawContext) input;
                    canvasBitmap.getClass();
                    // The emitter is reset before the callback runs, so the callback always starts
                    // from a reset emitter.
                    emitter.reset();
                    callback.invoke(canvasBitmap);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    PathSet paths = (PathSet) this.first;
                    PhaseState state = (PhaseState) this.second;
                    DrawContext drawLambda = (DrawContext) input;
                    drawLambda.getClass();
                    // phase is sampled fresh on every call and drives both the rotation angle and
                    // the sweep band.
                    double phase = ((Sample) Sampler.sample(state.source, state)).phase;
                    // A zero or negative extent in either direction returns before the paths are
                    // rewound, so the previous frame's paths stay as they were.
                    if (Float.intBitsToFloat((int) (drawLambda.size() >> 32)) <= 0.0f || Float.intBitsToFloat((int) (drawLambda.size() & 4294967295L)) <= 0.0f) {
                        return Unit.INSTANCE;
                    }
                    Particles particles = (Particles) MotionUtils.DEFAULT_STYLE.getValue();
                    // One full turn takes 70 phase units, offset by −0.62 radians. Phase 17.5
                    // gives π/2 − 0.62 ≈ 0.95 radians.
                    double angle = phase / 70.0d * 2.0d * 3.141592653589793d + -0.62d;
                    double sinAngle = Math.sin(angle);
                    double cosAngle = Math.cos(angle);
                    // A fixed tilt of 0.34 radians is applied about the horizontal axis after the
                    // turn.
                    double sinTilt = Math.sin(0.34d);
                    double cosTilt = Math.cos(0.34d);
                    // scale is the smaller of 0.86 × y extent and 1.12 × x extent, so the cloud
                    // fits the tighter dimension. A 300 by 200 area gives min(172, 336) = 172.
                    double scale = Math.min(Float.intBitsToFloat((int) (drawLambda.size() & 4294967295L)) * 0.86d, Float.intBitsToFloat((int) (drawLambda.size() >> 32)) * 1.12d);
                    double centerX = Float.intBitsToFloat((int) (drawLambda.size() >> 32)) / 2.0d;
                    double centerY = Float.intBitsToFloat((int) (drawLambda.size() & 4294967295L)) / 2.0d;
                    // progress repeats every 7 phase units. It rises over the first 62% of each
                    // period and stays at 1 for the rest, and sweep eases it with 3p² − 2p³ into
                    // −0.62..0.62. Phase 3.5 gives p ≈ 0.806 and sweep ≈ 0.50.
                    double progress = Math.min(1.0d, phase / 7.0d % 1.0d / 0.62d);
                    double sweep = (3.0d - progress * 2.0d) * (progress * progress) * 1.24d + -0.62d;
                    PathBuilder[] arrayOfPaths = paths.paths;
                    PathBuilder basePath = paths.base;
                    // Every bucket path and the base path is rewound each frame, so squares from
                    // earlier frames do not pile up.
                    for (PathBuilder builder2 : arrayOfPaths) {
                        builder2.rewind();
                    }
                    basePath.rewind();
                    Path path = basePath.path;
                    float unitSize = drawLambda.unit();
                    int length = particles.xs.length;
                    // rotate each particle around two axes, project it and add a square to the matching path
                    for (int i2 = 0; i2 < length; i2++) {
                        double d4 = particles.xs[i2];
                        double d5 = particles.ys[i2];
                        double d6 = particles.zs[i2];
                        // d7 rotates x and z by angle about the vertical axis, and d8 then applies
                        // the tilt. d9 is a perspective factor with the eye at 3.2: d8 = 0 maps at
                        // scale 1 and d8 = 1.6 at scale 2.
                        double d7 = d6 * cosAngle + -d4 * sinAngle;
                        double d8 = d7 * cosTilt + d5 * sinTilt;
                        double d9 = 3.2d / (3.2d - d8);
                        // Screen position is the rotated coordinate times perspective and scale,
                        // shifted to the center of the area.
                        double d10 = (d6 * sinAngle + d4 * cosAngle) * d9 * scale + centerX;
                        double d11 = (d5 * cosTilt - d7 * sinTilt) * d9 * scale + centerY;
                        // depth maps d8 from −0.42..0.42 onto 0..1, clamped; d8 = 0 gives 0.5.
                        double depth = Math.min(1.0d, Math.max(0.0d, (d8 + 0.42d) / 0.84d));
                        double d12 = unitSize;
                        // The square side grows from 1.15 to 2.5 units as depth goes from 0 to 1.
                        double d13 = (1.35d * depth + 1.15d) * d12;
                        // Particles whose visible flag is set go to the base path as squares
                        // widened by 0.35 unit on each side. The rest are shaded into one of the
                        // brightness buckets.
                        if (particles.visible[i2]) {
                            double half = d12 * 0.35d + d13 / 2.0d;
                            path.addRect((float) (d10 - half), (float) (d11 - half), (float) (d10 + half), (float) (d11 + half), Path.Direction.CW);
                        } else {
                            // highlight is 1 where y sits exactly at the sweep and falls linearly
                            // to 0 at 0.16 under it; a y above the sweep gets none. A distance of
                            // 0.04 gives 0.75.
                            double distance = sweep - d5;
                            double highlight;
                            if (distance >= 0.0d && distance < 0.16d) {
                                highlight = 1.0d - distance / 0.16d;
                            } else {
                                highlight = 0.0d;
                            }
                            // brightness adds 0.7·highlight² to a base built from depth and the
                            // particle's size entry, capped at 1.
                            double brightness = Math.min(1.0d, 0.7d * highlight * highlight + (depth * 0.5d + 0.5d) * (particles.sizes[i2] * 0.62d + 0.3d));
                            double half = d13 / 2.0d;
                            // The bucket index is floor(brightness × 12) capped at 11. Brightness
                            // 0.5 goes to bucket 6, and 1.0 would give 12 and is clamped to 11.
                            PathBuilder pathBuilder2 = arrayOfPaths[Math.min(11, (int) (brightness * 12.0d))];
                            if (!(pathBuilder2 instanceof PathBuilder)) {
                                Fail.fail("Unable to obtain android.graphics.Path");
                                return null;
                            }
                            pathBuilder2.path.addRect((float) (d10 - half), (float) (d11 - half), (float) (d10 + half), (float) (d11 + half), Path.Direction.CW);
                        }
                    }
                    // Buckets are filled in index order, dimmest first, skipping empty paths. The
                    // loop reads indices 0 to 11 of both the paths and the colors.
                    for (int intValue = 0; intValue < 12; intValue++) {
                        if (!arrayOfPaths[intValue].path.isEmpty()) {
                            DrawContext.fillPath(drawLambda, arrayOfPaths[intValue], paths.colors[intValue].packed, 0.0f, null, 60);
                        }
                    }
                    // The base path is filled last, so its squares draw over the bucket squares.
                    DrawContext.fillPath(drawLambda, basePath, ColorConstants.BASE_COLOR, 0.0f, null, 60);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    ScanController this_updateCurrentTimeState = (ScanController) this.first;
                    LiveValue onPermissionResult = (LiveValue) this.second;
                    boolean grantResult = ((Boolean) input).booleanValue();
                    // A denied result sets the flag to true before the controller is told; a grant
                    // leaves the flag as it is.
                    if (!grantResult) {
                        onPermissionResult.setValue(Boolean.TRUE);
                    }
                    this_updateCurrentTimeState.onPermissionResult(grantResult);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    ScrollState scrollState = (ScrollState) this.first;
                    FrameSink shadowSpanId = (FrameSink) this.second;
                    Disposable sink2 = (Disposable) input;
                    sink2.begin();
                    // The layer is drawn only while the list can scroll in at least one direction.
                    if (((Boolean) scrollState.canScrollBackward.getValue()).booleanValue() || ((Boolean) scrollState.canScrollForward.getValue()).booleanValue()) {
                        DrawContext.drawLayer(sink2, shadowSpanId, 0L, 0L, 0.0f, null, null, 0, 126);
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    CompletionSink value6 = (CompletionSink) this.first;
                    DeferredValue completedAt = (DeferredValue) this.second;
                    Throwable error = (Throwable) input;
                    // A null error means normal completion; a non-null error is split into
                    // cancellation and failure.
                    if (error != null) {
                        if (error instanceof CancellationException) {
                            value6.cancel();
                            return Unit.INSTANCE;
                        }
                        value6.fail(error);
                        return Unit.INSTANCE;
                    }
                    // Reached only when error is null; the deferred's value is awaited and handed
                    // to the sink.
                    value6.complete(completedAt.await());
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    ResultHolder lock = (ResultHolder) this.first;
                    DeferredValue deferred = (DeferredValue) this.second;
                    Throwable error2 = (Throwable) input;
                    if (error2 != null) {
                        // A CancellationException cancels the deferred with that same exception,
                        // and any other error completes it exceptionally, so waiters can tell the
                        // two apart.
                        if (error2 instanceof CancellationException) {
                            deferred.cancelWith((CancellationException) error2);
                        } else {
                            deferred.completeExceptionally(error2);
                        }
                        return Unit.INSTANCE;
                    }
                    // On normal completion the deferred takes the holder's current value.
                    deferred.complete(lock.get());
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    FpsCounter fpsCounter = (FpsCounter) this.first;
                    Stats stats2 = (Stats) this.second;
                    long value7 = ((Long) input).longValue();
                    // Both getClass() calls throw NullPointerException on a missing counter or
                    // stats; the Long argument is not used.
                    fpsCounter.getClass();
                    stats2.getClass();
                    double now = Clock.now();
                    int i5 = fpsCounter.frames + 1;
                    fpsCounter.frames = i5;
                    double d14 = fpsCounter.lastTime;
                    // A lastTime of 0 marks the first frame, which becomes the start of the
                    // window, so its elapsed time is 0.
                    if (d14 == 0.0d) {
                        fpsCounter.lastTime = now;
                        d14 = now;
                    }
                    double d15 = now - d14;
                    // Once at least 1000 time units have passed, fps becomes frames·1000/elapsed
                    // and the window restarts. 61 frames over 1016 units give about 60.04.
                    if (d15 >= 1000.0d) {
                        stats2.fps = (i5 * 1000) / d15;
                        fpsCounter.frames = 0;
                        fpsCounter.lastTime = now;
                    }
                    // The counter goes up on every call, whether or not the window closed.
                    fpsCounter.counter.set(fpsCounter.counter.get() + 1);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    Registry registry = (Registry) this.first;
                    Subscription subscription = (Subscription) this.second;
                    Throwable finalize = (Throwable) input;
                    // Removes the subscription from the registry whatever the completion cause.
                    registry.list.remove(subscription);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    SharedPreferences shared = (SharedPreferences) this.first;
                    LiveValue pref = (LiveValue) this.second;
                    ExportFormat exportRenderer = (ExportFormat) input;
                    exportRenderer.getClass();
                    // The live value is updated before the preference write. apply() changes the
                    // in-memory preferences at once and writes to disk in the background, so
                    // nothing here waits or sees a write failure.
                    pref.setValue(exportRenderer);
                    shared.edit().putString("jalrovex.export.format", exportRenderer.key).apply();
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    ExportFormat option = (ExportFormat) this.first;
                    ExportFormat selected = (ExportFormat) this.second;
                    Editor applyBackdropOrTint = (Editor) input;
                    applyBackdropOrTint.getClass();
                    // The option is checked only when it is the same instance as the selection,
                    // compared with ==, not equals.
                    TextFieldUtils.putChecked(applyBackdropOrTint, option == selected);
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    SessionDatabase sessionDb = (SessionDatabase) this.first;
                    List entries = (List) this.second;
                    SQLiteDatabase db = (SQLiteDatabase) input;
                    db.getClass();
                    // All rows go into one transaction. endTransaction in finally commits only if
                    // setTransactionSuccessful was reached, so an exception on any item rolls back
                    // every row written before it.
                    db.beginTransaction();
                    try {
                        for (ItemViewModel item : (List<ItemViewModel>) entries) {
                            ContentValues values = new ContentValues();
                            String itemId = item.id;
                            Printing printing = item.printing;
                            values.put("id", itemId);
                            values.put("at", Long.valueOf(item.at));
                            values.put("ord", Long.valueOf(item.ord));
                            values.put("verdict", item.verdict.name());
                            values.put("key", printing.cacheKey());
                            values.put("name", printing.name);
                            // The json column holds the whole item serialized through the
                            // database's codec; the other columns copy single fields.
                            values.put("json", sessionDb.codec.encode((Codec2) ItemViewModel.Companion.serializer(), item));
                            // Conflict mode 4 is SQLiteDatabase.CONFLICT_IGNORE, so a row that
                            // clashes with an existing one is skipped and the stored row is kept.
                            db.insertWithOnConflict("finds", null, values, 4);
                        }
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    SessionDatabase session = (SessionDatabase) this.first;
                    ArrayList cartItemsWithImages = (ArrayList) this.second;
                    SQLiteDatabase db2 = (SQLiteDatabase) input;
                    db2.getClass();
                    db2.beginTransaction();
                    try {
                        // The same all-or-nothing transaction as the previous branch, but each
                        // item is written through insertFind.
                        int size = cartItemsWithImages.size();
                        int index = 0;
                        while (index < size) {
                            Object next = cartItemsWithImages.get(index);
                            index++;
                            session.insertFind(db2, (ItemViewModel) next);
                        }
                        db2.setTransactionSuccessful();
                    } finally {
                        db2.endTransaction();
                    }
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    SessionDatabase sessionManager = (SessionDatabase) this.first;
                    ItemViewModel item = (ItemViewModel) this.second;
                    SQLiteDatabase required = (SQLiteDatabase) input;
                    required.getClass();
                    // A single insertFind wrapped in its own transaction, rolled back if
                    // insertFind throws.
                    required.beginTransaction();
                    try {
                        sessionManager.insertFind(required, item);
                        required.setTransactionSuccessful();
                    } finally {
                        required.endTransaction();
                    }
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    SessionDatabase session2 = (SessionDatabase) this.first;
                    String foo = (String) this.second;
                    SQLiteDatabase db3 = (SQLiteDatabase) input;
                    db3.getClass();
                    // With no undo entry the branch returns null before opening a transaction, so
                    // nothing changes.
                    UndoEntry undoEntry = session2.loadLastUndo(db3, foo);
                    if (undoEntry == null) {
                        return null;
                    }
                    db3.beginTransaction();
                    try {
                        ItemViewModel snapshotItem = undoEntry.snapshot;
                        // A snapshot is written back through insertFind; without one, the find
                        // with the entry's id is deleted.
                        if (snapshotItem != null) {
                            session2.insertFind(db3, snapshotItem);
                        } else {
                            String[] strArr = new String[1];
                            strArr[0] = undoEntry.findId;
                            db3.delete("finds", "id = ?", strArr);
                        }
                        // The undo row is removed in the same transaction, so a failure leaves
                        // both tables unchanged and the undo row still in place.
                        String[] strArr2 = new String[1];
                        strArr2[0] = String.valueOf(undoEntry.undoId);
                        db3.delete("undo", "id = ?", strArr2);
                        db3.setTransactionSuccessful();
                    } finally {
                        db3.endTransaction();
                    }
                    // Returns the entry that was applied, for the caller to act on.
                    return undoEntry;
                }
            case 26:
                {
                    ItemViewModel itemViewModel = (ItemViewModel) this.first;
                    String namespaceValue = (String) this.second;
                    Editor preferences = (Editor) input;
                    preferences.getClass();
                    // Writes the printing's name, then the captured string under the value key.
                    TextFieldUtils.putName(preferences, itemViewModel.printing.name);
                    ContextKey valueKey = PropertyKeys.VALUE;
                    Property property = TextFieldUtils.properties[0];
                    valueKey.getClass();
                    preferences.put(valueKey, namespaceValue);
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    Sink sink3 = (Sink) this.first;
                    Message event = (Message) this.second;
                    Throwable drop = (Throwable) input;
                    // Same as branch 0: the event reaches the sink and the Throwable is ignored.
                    sink3.accept(event);
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    FontLoader fontLoader = (FontLoader) this.first;
                    FontRequest fontRequest = (FontRequest) this.second;
                    Function1 onLoaded = (Function1) input;
                    FontScope androidFontLoader = fontLoader.scope;
                    AsyncTypefaceCache asyncTypefaceCache = fontLoader.cache;
                    Fallback platformFallback = fontLoader.fallback;
                    FontSource requestedSource = fontRequest.source;
                    Object resolved;
                    // Only a FontFamily source goes through weight matching. Any other source
                    // leaves resolved null and drops to the system-typeface fallback at the end.
                    if (!(requestedSource instanceof FontFamily)) {
                        resolved = null;
                    } else {
                        List targetFontList = ((FontFamily) requestedSource).fonts;
                        FontWeight requestedWeight = fontRequest.weight;
                        int requestedStyle = fontRequest.style;
                        ArrayList matches = new ArrayList(targetFontList.size());
                        int size2 = targetFontList.size();
                        for (int i6 = 0; i6 < size2; i6++) {
                            Object item2 = targetFontList.get(i6);
                            // First pass: fonts whose weight equals the request, kept only when
                            // the requested style is 0.
                            if (Objects2.areEqual(((FontListItem) item2).weight, requestedWeight) && requestedStyle == 0) {
                                matches.add(item2);
                            }
                        }
                        if (matches.isEmpty()) {
                            ArrayList filteredItemsAbove = new ArrayList(targetFontList.size());
                            int size3 = targetFontList.size();
                            for (int i7 = 0; i7 < size3; i7++) {
                                Object item3 = targetFontList.get(i7);
                                ((FontListItem) item3).getClass();
                                if (requestedStyle == 0) {
                                    filteredItemsAbove.add(item3);
                                }
                            }
                            List list = targetFontList;
                            // With no exact match, the candidates are the style-filtered fonts
                            // when there are any, otherwise the whole list.
                            if (!filteredItemsAbove.isEmpty()) {
                                list = filteredItemsAbove;
                            }
                            // Below REFERENCE the scan tracks the heaviest weight under the
                            // request and the lightest at or over it, and prefers the lighter. An
                            // exact weight stops the scan with both set to it. With 100, 400 and
                            // 700 present a request of 300 picks 100; with only 400 and 700 it
                            // picks 400.
                            int comparedToReference = requestedWeight.compareTo(FontWeight.REFERENCE);
                            int requestedValue = requestedWeight.value;
                            if (comparedToReference < 0) {
                                int size4 = list.size();
                                FontWeight fontWeight = null;
                                FontWeight fontWeight2 = null;
                                for (int i8 = 0; i8 < size4; i8++) {
                                    FontWeight fontWeight3 = ((FontListItem) list.get(i8)).weight;
                                    int weight = fontWeight3.value;
                                    if (Objects2.compare(weight, requestedValue) < 0) {
                                        if (fontWeight == null || Objects2.compare(weight, fontWeight.value) > 0) {
                                            fontWeight = fontWeight3;
                                        }
                                    } else {
                                        if (Objects2.compare(weight, requestedValue) <= 0) {
                                            fontWeight = fontWeight3;
                                            fontWeight2 = fontWeight;
                                            break;
                                        }
                                        if (fontWeight2 == null || Objects2.compare(weight, fontWeight2.value) < 0) {
                                            fontWeight2 = fontWeight3;
                                        }
                                    }
                                }
                                // When nothing is lighter, the heavier candidate is used.
                                if (fontWeight == null) {
                                    fontWeight = fontWeight2;
                                }
                                // Every font with the chosen weight is kept, so several entries of
                                // one weight can match.
                                matches = new ArrayList(list.size());
                                int size5 = list.size();
                                for (int i9 = 0; i9 < size5; i9++) {
                                    Object item4 = list.get(i9);
                                    if (Objects2.areEqual(((FontListItem) item4).weight, fontWeight)) {
                                        matches.add(item4);
                                    }
                                }
                            } else {
                                FontWeight normal = FontWeight.NORMAL;
                                // Above NORMAL the same scan prefers the heavier side: a request
                                // of 600 with 400 and 700 present yields 700, and with only 400
                                // present it yields 400.
                                if (requestedWeight.compareTo(normal) > 0) {
                                    int size6 = list.size();
                                    FontWeight fontWeight4 = null;
                                    FontWeight fontWeight5 = null;
                                    for (int i10 = 0; i10 < size6; i10++) {
                                        FontWeight fontWeight6 = ((FontListItem) list.get(i10)).weight;
                                        int weight2 = fontWeight6.value;
                                        if (Objects2.compare(weight2, requestedValue) < 0) {
                                            if (fontWeight4 == null || Objects2.compare(weight2, fontWeight4.value) > 0) {
                                                fontWeight4 = fontWeight6;
                                            }
                                        } else {
                                            if (Objects2.compare(weight2, requestedValue) <= 0) {
                                                fontWeight4 = fontWeight6;
                                                fontWeight5 = fontWeight4;
                                                break;
                                            }
                                            if (fontWeight5 == null || Objects2.compare(weight2, fontWeight5.value) < 0) {
                                                fontWeight5 = fontWeight6;
                                            }
                                        }
                                    }
                                    if (fontWeight5 != null) {
                                        fontWeight4 = fontWeight5;
                                    }
                                    matches = new ArrayList(list.size());
                                    int size7 = list.size();
                                    for (int i11 = 0; i11 < size7; i11++) {
                                        Object item5 = list.get(i11);
                                        if (Objects2.areEqual(((FontListItem) item5).weight, fontWeight4)) {
                                            matches.add(item5);
                                        }
                                    }
                                } else {
                                    // Between REFERENCE and NORMAL inclusive, only weights at or
                                    // under NORMAL are scanned first, preferring the heavier
                                    // candidate.
                                    int size8 = list.size();
                                    FontWeight fontWeight7 = null;
                                    FontWeight fontWeight8 = null;
                                    for (int i12 = 0; i12 < size8; i12++) {
                                        FontWeight fontWeight9 = ((FontListItem) list.get(i12)).weight;
                                        if (Objects2.compare(fontWeight9.value, normal.value) <= 0) {
                                            int weight3 = fontWeight9.value;
                                            if (Objects2.compare(weight3, requestedValue) < 0) {
                                                if (fontWeight7 == null || Objects2.compare(weight3, fontWeight7.value) > 0) {
                                                    fontWeight7 = fontWeight9;
                                                }
                                            } else {
                                                if (Objects2.compare(weight3, requestedValue) <= 0) {
                                                    fontWeight7 = fontWeight9;
                                                    fontWeight8 = fontWeight7;
                                                    break;
                                                }
                                                if (fontWeight8 == null || Objects2.compare(weight3, fontWeight8.value) < 0) {
                                                    fontWeight8 = fontWeight9;
                                                }
                                            }
                                        }
                                    }
                                    if (fontWeight8 != null) {
                                        fontWeight7 = fontWeight8;
                                    }
                                    matches = new ArrayList(list.size());
                                    int size9 = list.size();
                                    for (int i13 = 0; i13 < size9; i13++) {
                                        Object item6 = list.get(i13);
                                        if (Objects2.areEqual(((FontListItem) item6).weight, fontWeight7)) {
                                            matches.add(item6);
                                        }
                                    }
                                    // If nothing at or under NORMAL matched, the scan repeats over
                                    // weights at or over NORMAL, again preferring the heavier
                                    // candidate.
                                    if (matches.isEmpty()) {
                                        FontWeight fontWeight10 = FontWeight.NORMAL;
                                        int size10 = list.size();
                                        FontWeight fontWeight11 = null;
                                        FontWeight fontWeight12 = null;
                                        for (int i14 = 0; i14 < size10; i14++) {
                                            FontWeight fontWeight13 = ((FontListItem) list.get(i14)).weight;
                                            if (fontWeight10 == null || Objects2.compare(fontWeight13.value, fontWeight10.value) >= 0) {
                                                int weight4 = fontWeight13.value;
                                                if (Objects2.compare(weight4, requestedValue) < 0) {
                                                    if (fontWeight11 == null || Objects2.compare(weight4, fontWeight11.value) > 0) {
                                                        fontWeight11 = fontWeight13;
                                                    }
                                                } else {
                                                    if (Objects2.compare(weight4, requestedValue) <= 0) {
                                                        fontWeight11 = fontWeight13;
                                                        fontWeight12 = fontWeight11;
                                                        break;
                                                    }
                                                    if (fontWeight12 == null || Objects2.compare(weight4, fontWeight12.value) < 0) {
                                                        fontWeight12 = fontWeight13;
                                                    }
                                                }
                                            }
                                        }
                                        if (fontWeight12 != null) {
                                            fontWeight11 = fontWeight12;
                                        }
                                        matches = new ArrayList(list.size());
                                        int size11 = list.size();
                                        for (int i15 = 0; i15 < size11; i15++) {
                                            Object item7 = list.get(i15);
                                            if (Objects2.areEqual(((FontListItem) item7).weight, fontWeight11)) {
                                                matches.add(item7);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        TransportRuntime intermediate = androidFontLoader.runtime;
                        Pair loaded;
                        // Only the first match is loaded; with no match the platform fallback
                        // supplies the typeface.
                        if (matches.size() > 0) {
                            FontListItem nullCheckAndLoad = (FontListItem) matches.get(0);
                            nullCheckAndLoad.getClass();
                            Formatter cacheLock = (Formatter) intermediate.context;
                            Object asyncLoadResult;
                            lookup: {
                                // Cache lookup happens under the runtime's lock: the in-memory
                                // cache first, then the persistent store. A stored entry, even one
                                // holding null, ends the lookup without loading.
                                synchronized (cacheLock) {
                                    TypefaceKey cacheKey = new TypefaceKey(nullCheckAndLoad);
                                    AsyncTypefaceResult result2 = (AsyncTypefaceResult) ((Cache) intermediate.backing).get(cacheKey);
                                    if (result2 == null) {
                                        result2 = (AsyncTypefaceResult) ((PersistentStore) intermediate.queue).load(cacheKey);
                                    }
                                    if (result2 != null) {
                                        asyncLoadResult = result2.result;
                                        break lookup;
                                    }
                                }
                                // Loading runs outside the lock, and a thrown exception falls back
                                // to the platform fallback for this request.
                                try {
                                    asyncLoadResult = asyncTypefaceCache.load(nullCheckAndLoad);
                                } catch (Exception ex) {
                                    asyncLoadResult = platformFallback.invoke(fontRequest);
                                }
                                TypefaceKey cacheKey2 = new TypefaceKey(nullCheckAndLoad);
                                // A null result is recorded in the persistent store and a non-null
                                // one in the in-memory cache, so the next lookup for this font
                                // skips loading.
                                synchronized ((Formatter) intermediate.context) {
                                    if (asyncLoadResult == null) {
                                        ((PersistentStore) intermediate.queue).store(cacheKey2, new AsyncTypefaceResult(null));
                                    } else {
                                        ((Cache) intermediate.backing).put(cacheKey2, new AsyncTypefaceResult(asyncLoadResult));
                                    }
                                }
                            }
                            // A null result, cached or fresh, is replaced by the platform fallback
                            // before it is adapted to the request's text, weight and style.
                            Object typefaceSource = asyncLoadResult == null ? platformFallback.invoke(fontRequest) : asyncLoadResult;
                            Object androidLoadResult = FontAdapter.adapt(fontRequest.text, typefaceSource, nullCheckAndLoad, fontRequest.weight, fontRequest.style);
                            loaded = new Pair(null, androidLoadResult);
                        } else {
                            Object androidLoadResult2 = platformFallback.invoke(fontRequest);
                            loaded = new Pair(null, androidLoadResult2);
                        }
                        List loadAsync = (List) loaded.first;
                        Object androidLoadResult3 = loaded.second;
                        // A null first element means the result is final and is wrapped as ready.
                        // Otherwise the load is launched undispatched in the loader's scope,
                        // reporting through onLoaded, and a pending result is returned.
                        if (loadAsync == null) {
                            resolved = new FontResult(androidLoadResult3, true);
                        } else {
                            AsyncFontLoad loadResult = new AsyncFontLoad(loadAsync, androidLoadResult3, fontRequest, androidFontLoader.runtime, onLoaded, asyncTypefaceCache);
                            Builders_commonKt.launch(androidFontLoader.scope, null, CoroutineStart.UNDISPATCHED, new LaunchBody(loadResult, null, (byte) 11), 1);
                            resolved = new PendingFont(loadResult);
                        }
                    }
                    if (resolved != null) {
                        return resolved;
                    }
                    FontSource style = fontRequest.source;
                    int fallbackStyle = fontRequest.style;
                    FontWeight fallbackWeight = fontRequest.weight;
                    Typeface typeface;
                    // Fallback when no family resolved: a null or default source gives the
                    // platform default typeface, a system family gives sans-serif, and any other
                    // source is reported and yields null.
                    if (style != null && !(style instanceof DefaultFamily)) {
                        if (!(style instanceof SystemFamily)) {
                            ErrorLogger.report("Could not load font");
                            return null;
                        }
                        typeface = MiscHelpers.createTypeface("sans-serif", fallbackWeight, fallbackStyle);
                    } else {
                        typeface = MiscHelpers.createTypeface(null, fallbackWeight, fallbackStyle);
                    }
                    return new FontResult(typeface, true);
                }
            default:
                {
                    HandlerContext this_runnable = (HandlerContext) this.first;
                    DelayedTask nanos = (DelayedTask) this.second;
                    Throwable it5 = (Throwable) input;
                    // Default branch for every tag outside 0..28. It removes the pending task from
                    // the handler and ignores the cause.
                    this_runnable.handler.removeCallbacks(nanos);
                    return Unit.INSTANCE;
                }
        }
    }
}
