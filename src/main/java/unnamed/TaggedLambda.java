/*
 * A single Function1 serves many unrelated callbacks: the $id byte fixed at construction picks a
 * branch in invoke, and the four Object slots hold that branch's captured values, which it casts
 * back to their types on every call. The branches apply a card finish change and post a notice,
 * build a grouped lazy list with headers, run per-frame steps for scroll and animation drivers,
 * sum line sizes, advance an infinite animation's children, attach a log listener, draw detection
 * outlines with labels, start a text input session, and advance a glow particle system. The lambda
 * itself holds no mutable state; every change lands in objects passed at construction or as the
 * argument. A caller must pair each $id with the argument type that branch casts to, or the cast
 * throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import android.util.LruCache;

import android.graphics.DashPathEffect;
import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * All five fields are final and set once by a constructor, so one instance always runs the same
 * branch over the same captured objects.
 */
public final class TaggedLambda implements Function1 {
    /**
     * Selects the branch in invoke: values 0 to 10 each have their own case, and any other value
     * falls into the default branch that handles card finish changes.
     */
    public final byte $id;
    /**
     * The four slots have no fixed meaning of their own; each branch casts them to its own types,
     * so the slot a constructor writes must match the slot the branch reads.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds the branch-10 lambda. The list goes to first and the function to third, while the two
     * states go to second and fourth, so the slot order differs from the parameter order; case 10
     * reads them back in exactly this layout.
     */
    public TaggedLambda(final ArrayList list, final Function1 function, final LiveValue state, final LiveValue state2) {
        this.$id = 10;
        this.first = list;
        this.third = function;
        this.second = state;
        this.fourth = state2;
    }

    /**
     * General constructor used by the other branches: the caller passes the slots in
     * first-to-fourth order along with the branch id, so the argument order must follow what that
     * branch casts each slot to.
     */
    public TaggedLambda(final Object o, final Object o2, final Object o3, final Object o4, final byte $id) {
        this.$id = $id;
        this.first = o;
        this.second = o2;
        this.third = o3;
        this.fourth = o4;
    }

    /**
     * Builds the branch-7 lambda: the size list goes to first, the counter to second, the list
     * whose size caps that counter to third, and the measurer to fourth.
     */
    public TaggedLambda(final ArrayList list, final IntRef counter, final List list1, final int position, final LineMeasurer measurer) {
        this.$id = 7;
        this.first = list;
        this.second = counter;
        this.third = list1;
        this.fourth = measurer;
    }

    /**
     * Dispatches on $id; each branch returns Unit.INSTANCE except those that hand back a handle
     * object (cases 8, 5 and 2), plus the null return in case 1 for an unmatched style.
     */
    @Override
    public final Object invoke(final Object o) {
        final byte $id = this.$id;
        // Used only by case 3 when a detection has no aspect; 0.0 is not above 1.2, so such a
        // detection gets the normal highlight color.
        final double defaultAspect = 0.0;
        // Shared loop counter: case 7 sums sizes with it and case 6 walks children with it on the
        // disabled-animation path; as a local it restarts at 0 on each call.
        int i = 0;
        switch ($id) {
            default: {
                // Default branch: when the user picks a finish for the shown card, it records the
                // change and posts a notice carrying the current counter value.
                final CardEntry card = (CardEntry)this.first;
                final LeaderboardContent content = (LeaderboardContent)this.second;
                final IntState counter = (IntState)this.third;
                final LiveValue notice = (LiveValue)this.fourth;
                final StoredFinish finish = (StoredFinish)o;
                // getClass() throws NullPointerException on a null finish, so a null argument
                // fails here before any state changes.
                finish.getClass();
                // With no card, the call does nothing and still returns Unit.
                if (card != null) {
                    final String id = card.id;
                    final FinishReason pricing = card.pricing;
                    Object current;
                    // A card without pricing yields a null current finish, so any non-null chosen
                    // finish counts as a change.
                    if (pricing != null) {
                        current = pricing.finish;
                    }
                    else {
                        current = null;
                    }
                    // Reference comparison on the enum constant: choosing the finish the card
                    // already has skips both the update and the notice.
                    if (current != finish) {
                        // The content is updated first; the notice built below only describes the
                        // change and does not apply it.
                        content.update("review", id, finish);
                        String s;
                        // Only FOIL gets the foil text; every other finish value is reported as
                        // non-foil.
                        if (finish == StoredFinish.FOIL) {
                            s = "priced as foil";
                        }
                        else {
                            s = "priced as non-foil";
                        }
                        // The counter is read at the moment of the change, so a notice records the
                        // value current then; for example, a counter of 3 gives ChangeNotice(text,
                        // 3, FINISH, card id).
                        final int value = counter.getIntValue();
                        final ChangeKind kind = ChangeKind.FINISH;
                        // Setting a new ChangeNotice object each time replaces any earlier notice
                        // in the same LiveValue.
                        notice.setValue(new ChangeNotice(s, value, kind, id));
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // Branch 10 fills a lazy column scope: a header and its items for each set group,
                // then an optional empty placeholder, then a fixed footer.
                final ArrayList list = (ArrayList)this.first;
                final Function1 onItemClick = (Function1)this.third;
                final MutableState loading = (LiveValue)this.second;
                final LiveValue emptyAction = (LiveValue)this.fourth;
                final ColumnScope scope = (ColumnScope)o;
                scope.getClass();
                // Groups are emitted in list order, and each group's header comes directly before
                // its items.
                final Iterator iterator = list.iterator();
                iterator.getClass();
                while (iterator.hasNext()) {
                    final Object next = iterator.next();
                    next.getClass();
                    final SetGroup finish = (SetGroup)next;
                    // The header key is "set/" plus the group name, so two groups with the same
                    // name produce the same key.
                    final String key = Strings.concat("set/", finish.name);
                    final HeaderLambda header = new HeaderLambda(finish, (byte)2);
                    final ComposableLambda headerContent = new ComposableLambda(677886532, true, header);
                    final IntervalList intervals = scope.intervals;
                    IntList headerIndexes = scope.headerIndexes;
                    // The header index list is created on first use and kept on the scope, so
                    // later groups append to the same list.
                    if (headerIndexes == null) {
                        headerIndexes = new IntList();
                        scope.headerIndexes = headerIndexes;
                    }
                    // the header sits at the current end of the item intervals
                    headerIndexes.add(intervals.size);
                    // Read before scope.item adds the header, so this index is the header's own
                    // position; for example, with 5 intervals already present the header is
                    // recorded and placed at index 5.
                    final int index = intervals.size;
                    final IndexedItemLambda item = new IndexedItemLambda(headerContent, index);
                    scope.item(key, new ComposableLambda(-1588696110, true, item));
                    final ArrayList items = finish.items;
                    // Keys, content types and item content are all built over the same items list,
                    // so for each position they describe the same element.
                    final ItemKeyLambda keyLambda = new ItemKeyLambda((byte)21);
                    final int size = items.size();
                    final IndexedKeyLambda keys = new IndexedKeyLambda(keyLambda, items, (byte)8);
                    final ContentTypeLambda contentTypes = new ContentTypeLambda(items, (byte)1);
                    final ItemContentLambda itemContent = new ItemContentLambda(items, onItemClick, (byte)0);
                    // Adds size entries in one call; an empty group still leaves its header in the
                    // list.
                    scope.items(size, keys, contentTypes, new ComposableLambda(802480018, true, itemContent));
                }
                // The empty placeholder appears only when there are no groups and loading is
                // false, so nothing fills the list while a load is in progress.
                if (list.isEmpty() && !(Boolean)loading.getValue()) {
                    final EmptyStateLambda empty = new EmptyStateLambda(emptyAction, (byte)2);
                    ColumnScope.addItem(scope, "empty", new ComposableLambda(2071367479, true, empty));
                }
                // The "end" footer is added on every call, after all groups and the optional
                // placeholder.
                ColumnScope.addItem(scope, "end", FooterContent.CONTENT);
                return Unit.INSTANCE;
            }
            case 9: {
                // Branch 9 is a per-frame step of a scroll animation: it scrolls by the part of
                // the animated value not yet applied and stops the animation when scrolling falls
                // short or the stop condition holds.
                final FloatRef consumedTotal = (FloatRef)this.first;
                final ScrollLogic logic = (ScrollLogic)this.second;
                final ScrollScope scrollScope = (ScrollScope)this.third;
                final StopCondition shouldStop = (StopCondition)this.fourth;
                final ScrollEvent event = (ScrollEvent)o;
                final StateCell value = event.value;
                final Cancellable cancel = event.onCancel;
                final StateCell running = event.isRunning;
                // Delta is the animated value minus what has been applied so far; for example,
                // value 30 with 20 already consumed gives 10.
                final float delta = ((Number)value.getValue()).floatValue() - consumedTotal.element;
                final boolean negligible = MathUtils.isNegligible(delta);
                final Unit unit = Unit.INSTANCE;
                // A negligible delta skips scrolling but still reaches the stop check below.
                if (!negligible) {
                    // stop when the scroll could not consume the whole delta
                    if (!MathUtils.isNegligible(delta - logic.scrollBy(scrollScope, delta))) {
                        running.setValue(Boolean.FALSE);
                        cancel.cancel();
                        return unit;
                    }
                    // The total advances only after the whole delta was consumed; on a shortfall
                    // the branch has already returned, so the total stays at what was fully
                    // applied.
                    consumedTotal.element += delta;
                }
                // The stop condition sees the updated total, so it can end the animation once
                // enough distance is covered even while scrolling still succeeds.
                if ((Boolean)shouldStop.invoke(consumedTotal.element)) {
                    running.setValue(Boolean.FALSE);
                    cancel.cancel();
                }
                return unit;
            }
            case 8: {
                // Branch 8 stores a new Session built from the view model, repository and
                // callbacks in the holder, replacing any earlier one, and returns a
                // LambdaDispatcher over that same holder.
                final SessionHolder holder = (SessionHolder)this.first;
                final ItemViewModel viewModel = (ItemViewModel)this.second;
                final ItemRepository repository = (ItemRepository)this.third;
                final ItemCallbacks callbacks = (ItemCallbacks)this.fourth;
                final FrameData scope = (FrameData)o;
                holder.session = new Session(viewModel, repository, callbacks);
                return new LambdaDispatcher(holder, (byte)8);
            }
            case 7: {
                // Branch 7 sums the sizes in one measured line along the measurer's main axis,
                // appends the sum, and advances a counter of measured lines.
                final List lineSizes = (List)this.first;
                final IntRef measuredCount = (IntRef)this.second;
                final List lines = (List)this.third;
                final LineMeasurer measurer = (LineMeasurer)this.fourth;
                final LineInfo line = (LineInfo)o;
                final SizeList sizes = line.sizes;
                // A line without a size list counts as zero entries, so it still appends a total
                // of 0.
                final int count = sizes != null ? sizes.size() : 0;
                int total = 0;
                for (; i < count; i++) {
                    // The orientation is reread for each entry, but it comes from the same
                    // measurer, so all entries of one call use the same axis.
                    final Direction orientation = measurer.orientation;
                    final Direction vertical = Direction.Vertical;
                    final SizeList current = line.sizes;
                    long packed = 0L;
                    long extent;
                    // sizes are packed as width << 32 | height
                    if (orientation == vertical) {
                        if (current != null) {
                            packed = current.getSize(i);
                        }
                        // Vertical takes the low 32 bits (height), and otherwise the high 32 bits
                        // (width) are used; for a packed value of (40 << 32) | 12, vertical adds
                        // 12 and horizontal adds 40.
                        extent = packed & 0xffffffffL;
                    }
                    else {
                        if (current != null) {
                            packed = current.getSize(i);
                        }
                        extent = packed >> 32;
                    }
                    // The sum is held in an int, so it relies on the line's total extent fitting
                    // in that range.
                    total += (int)extent;
                }
                // With a null size list the total is computed but discarded.
                if (lineSizes != null) {
                    lineSizes.add(Integer.valueOf(total));
                }
                // The counter rises by one per measured line until it equals the number of lines,
                // and then stays there.
                if (measuredCount.element != lines.size()) {
                    measuredCount.element++;
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Branch 6 is the frame callback of an infinite animation: it rebases the start
                // time when needed, then sets each child's value for the elapsed time and updates
                // the running flag.
                final MutableState timeOverride = (LiveValue)this.first;
                final InfiniteAnimation animation = (InfiniteAnimation)this.second;
                final FloatRef durationScale = (FloatRef)this.third;
                final CoroutineScope scope = (CoroutineScope)this.fourth;
                final long frameTime = (Long)o;
                final MutableState override = (MutableState)timeOverride.getValue();
                // When the override state holds a state, its long value replaces the frame time,
                // which lets the play time be set from outside.
                final long playTime = override != null ? ((Number)override.getValue()).longValue() : frameTime;
                final long start = animation.startTimeNanos;
                final ObjectVector children = animation.animations;
                // Long.MIN_VALUE marks an animation that has not started; a changed duration scale
                // also forces a restart so elapsed times are not measured on the old scale.
                if (start == Long.MIN_VALUE || durationScale.element != AnimationUtils.durationScale(scope.getCoroutineContext())) {
                    // Restarting moves the start to this frame and flags every child, so each one
                    // rebases its own offset on its next update.
                    animation.startTimeNanos = frameTime;
                    final Object[] content = children.content;
                    final int size = children.size;
                    for (int k = 0; k < size; k++) {
                        ((ChildAnimation)content[k]).restartPending = true;
                    }
                    // Storing the new scale means the next frame compares against it and does not
                    // restart again.
                    durationScale.element = AnimationUtils.durationScale(scope.getCoroutineContext());
                }
                final float scale = durationScale.element;
                if (scale == 0.0f) {
                    // animations are disabled: jump straight to the targets
                    final Object[] content = children.content;
                    final int size = children.size;
                    for (; i < size; i++) {
                        final ChildAnimation child = (ChildAnimation)content[i];
                        final Object target = child.animation.targetValue;
                        child.valueState.setValue(target);
                        // Flagged children rebase their offsets once animations run again, instead
                        // of jumping to where their clocks would have been.
                        child.restartPending = true;
                    }
                }
                else {
                    // Scaled play time: for example, 2,000,000 ns since start with a scale of 2
                    // gives 1,000,000 ns, so a larger scale slows the animation.
                    final long playTimeNanos = (long)((playTime - animation.startTimeNanos) / scale);
                    final Object[] content = children.content;
                    final int size = children.size;
                    boolean allFinished = true;
                    for (int k = 0; k < size; k++) {
                        final ChildAnimation child = (ChildAnimation)content[k];
                        boolean finished = child.finished;
                        if (!finished) {
                            // Clears the owner's refresh flag before the child's value is
                            // recomputed for this frame.
                            child.owner.refreshPending.setValue(Boolean.FALSE);
                            if (child.restartPending) {
                                child.restartPending = false;
                                // The offset makes this child's elapsed time start at zero from
                                // the frame it was restarted.
                                child.playTimeOffset = playTimeNanos;
                            }
                            final long elapsed = playTimeNanos - child.playTimeOffset;
                            final Object value = child.animation.getValueFromNanos(elapsed);
                            child.valueState.setValue(value);
                            // The finished flag is stored on the child, so later frames skip it
                            // entirely until a restart clears the flag elsewhere.
                            finished = child.animation.isFinishedFromNanos(elapsed);
                            child.finished = finished;
                        }
                        if (!finished) {
                            allFinished = false;
                        }
                    }
                    // Running stays true while any child is unfinished; with no children,
                    // allFinished stays true and running becomes false.
                    animation.running.setValue(!allFinished);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Branch 5 attaches a listener to the log store, fills the visible list with the
                // newest stored entries, and returns a registration object for the listener.
                final LogStore store = (LogStore)this.first;
                final LineList visibleEntries = (LineList)this.second;
                final LogListState listState = (LogListState)this.third;
                final CoroutineScope scope = (CoroutineScope)this.fourth;
                ((FrameData)o).getClass();
                // The handler is bound to the main looper, and the queue and flag below are shared
                // with the listener created next.
                final Looper mainLooper = Looper.getMainLooper();
                final Handler handler = new Handler(mainLooper);
                final ConcurrentLinkedQueue pending = new ConcurrentLinkedQueue();
                final AtomicBoolean scheduled = new AtomicBoolean(false);
                final LongRef lastId = new LongRef();
                final long none = -1L;
                // -1 marks that no entry has been shown yet; it is overwritten once the snapshot
                // is loaded.
                lastId.element = -1L;
                final LogListener listener = new LogListener(pending, scheduled, handler, lastId, listState, visibleEntries, scope);
                // The listener is registered before the snapshot is taken, and both steps lock the
                // store, so registration and the copy of entries each see a consistent store.
                final long listenerId = store.nextId.incrementAndGet();
                synchronized (store) {
                    store.listeners.put(listenerId, listener);
                }
                List snapshot;
                synchronized (store) {
                    snapshot = CollectionUtils.toList(store.entries);
                }
                // Keeps at most the last 300 entries; a store with 120 entries shows all of them.
                final List recent = CollectionUtils.takeLast(300, snapshot);
                visibleEntries.clear();
                visibleEntries.addAll(recent);
                final LogEntry last = (LogEntry)CollectionUtils.lastOrNull(recent);
                // The id of the newest shown entry goes into the ref shared with the listener, or
                // -1 if the store was empty.
                lastId.element = last != null ? last.id : none;
                // The registration holds the store, the listener id and the handler, which
                // identify the listener added above.
                return new ListenerRegistration(store, listenerId, handler);
            }
            case 4: {
                // Branch 4 is another per-frame scroll step: it scrolls by the change since the
                // previous frame, records the velocity, and stops when too much of the delta is
                // left unconsumed.
                final FloatRef previousValue = (FloatRef)this.first;
                final Scroller scroller = (Scroller)this.second;
                final FloatRef velocity = (FloatRef)this.third;
                final ScrollKeys keys = (ScrollKeys)this.fourth;
                final ScrollEvent event = (ScrollEvent)o;
                final float delta = ((Number)event.value.getValue()).floatValue() - previousValue.element;
                final float consumed = scroller.performScroll(delta);
                // The previous value is updated whether or not the scroll consumed everything, so
                // the next frame's delta starts from here.
                previousValue.element = ((Number)event.value.getValue()).floatValue();
                // Velocity is converted from the event's vector form by the type converter's
                // fromVector function.
                velocity.element = ((Number)((Function1)event.typeConverter.fromVector).invoke(event.velocityVector)).floatValue();
                // A shortfall above half a unit stops the animation; for example, a delta of 10
                // with 9.3 consumed leaves 0.7 and stops it.
                if (Math.abs(delta - consumed) > 0.5f) {
                    event.isRunning.setValue(Boolean.FALSE);
                    event.onCancel.cancel();
                }
                keys.getClass();
                return Unit.INSTANCE;
            }
            case 3: {
                // Branch 3 draws the latest detection over the camera view: a dashed bounds
                // rectangle, outlines and corners for the quads, and a text label for each scored
                // quad.
                final DetectionOverlay overlay = (DetectionOverlay)this.first;
                final DetectionSource source = (DetectionSource)this.second;
                final TextMeasurer measurer = (TextMeasurer)this.third;
                final TextStyle labelStyle = (TextStyle)this.fourth;
                final DrawContext draw = (DrawContext)o;
                final Unit unit = Unit.INSTANCE;
                draw.getClass();
                overlay.frameCounter.getLongValue();
                final PathBuilder path = overlay.quadPath;
                // latest() supplies the current and previous detections; the previous one is used
                // only for interpolation.
                final DetectionPair pair = source.latest();
                final Detection current = pair.current;
                if (current != null) {
                    final float[] scores = current.scores;
                    final Bounds bounds = current.bounds;
                    final FrameSize frameSize = current.frameSize;
                    final List detected = current.quads;
                    // Both the frame width and the canvas width must be positive, which keeps the
                    // scale below from dividing by zero or going negative.
                    if (frameSize.width > 0.0 && !(Float.intBitsToFloat((int)(draw.getSize() >> 32)) <= 0.0f)) {
                        // Scale maps frame coordinates to canvas pixels: a 1000-wide frame on a
                        // 500-pixel canvas gives 0.5.
                        final float scale = Float.intBitsToFloat((int)(draw.getSize() >> 32)) / (float)frameSize.width;
                        final long boundsColor = Palette.withAlpha(ThemeColors.outline, 0.55f);
                        final double left = bounds.left;
                        final double factor = scale;
                        final float top = (float)(bounds.top * factor);
                        // Offsets are packed as x float bits in the high 32 bits and y in the low
                        // 32 bits, the same layout the draw size uses.
                        final long topLeft = (long)Float.floatToRawIntBits((float)(left * factor)) << 32
                                | Float.floatToRawIntBits(top) & 0xffffffffL;
                        final float right = (float)(bounds.right * factor);
                        final float bottom = (float)(bounds.bottom * factor);
                        final long bottomRight = (long)Float.floatToRawIntBits(right) << 32
                                | Float.floatToRawIntBits(bottom) & 0xffffffffL;
                        final float strokeWidth = draw.toPx(1.0f);
                        // The dash pattern is 5 dp drawn then 5 dp skipped, converted to pixels
                        // for the current density.
                        final float[] intervals = { draw.toPx(5.0f), draw.toPx(5.0f) };
                        final DashPathEffect effect = new DashPathEffect(intervals, 0.0f);
                        final DashEffect dash = new DashEffect(effect);
                        DrawContext.drawRect(draw, boundsColor, topLeft, bottomRight, new StrokeStyle(strokeWidth, 0.0f, 0, 0, dash, 14), 0, 104);
                        final int size = detected.size();
                        // Starts at index 1, so quad 0 is not drawn here; it is drawn only through
                        // the predicted quad below, and not at all when no prediction is
                        // available.
                        for (int k = 1; k < size; k++) {
                            final float[] quad = (float[])detected.get(k);
                            // Only entries with exactly eight floats, four x,y corners, are drawn;
                            // others are skipped.
                            if (quad.length == 8) {
                                final long color = QuadDrawing.DEFAULT_COLOR;
                                QuadDrawing.drawOutline(draw, path, quad, scale, color, draw.toPx(1.5f));
                                QuadDrawing.drawCorners(draw, quad, scale, color, new float[] { 2.5f, 2.5f, 2.5f, 2.5f });
                            }
                        }
                        // The predicted quad interpolates between the current and previous
                        // detections at the current time and may be null.
                        final float[] predicted = QuadGeometry.interpolateQuad(current, pair.previous, Clock.now());
                        long highlight;
                        // Color precedence: locked first, then stable, then an aspect above 1.2
                        // for the wide color; everything else, including a missing aspect, gets
                        // the normal color.
                        if (current.locked) {
                            highlight = ThemeColors.locked;
                        }
                        else if (current.stable) {
                            highlight = ThemeColors.stable;
                        }
                        else {
                            final Double aspect = current.aspect;
                            highlight = (aspect != null ? aspect.doubleValue() : defaultAspect) > 1.2 ? ThemeColors.wide : ThemeColors.normal;
                        }
                        if (predicted != null) {
                            QuadDrawing.drawOutline(draw, path, predicted, scale, highlight, draw.toPx(2.5f));
                            QuadDrawing.drawCorners(draw, predicted, scale, highlight, new float[] { 6.0f, 3.5f, 3.5f, 3.5f });
                        }
                        // labels are rebuilt only when a new detection arrives
                        if (current != overlay.lastDetection) {
                            overlay.lastDetection = current;
                            final IntRange indices = Iterables.indices(detected);
                            // The list is sized to the number of quads, with 10 used when the size
                            // cannot be read from the range.
                            final int capacity = Iterables.sizeOrDefault(indices, 10);
                            final ArrayList formatted = new ArrayList(capacity);
                            final Iterator iterator = indices.iterator();
                            while (true) {
                                final IntRangeIterator indexIterator = (IntRangeIterator)iterator;
                                if (!indexIterator.hasNextValue) {
                                    break;
                                }
                                final int index = indexIterator.nextInt();
                                // Quads without a score or ratio entry are labeled with 0.0 for
                                // the missing value.
                                final float score = index < scores.length ? scores[index] : 0.0f;
                                final float[] ratios = current.ratios;
                                final float ratio = index < ratios.length ? ratios[index] : 0.0f;
                                // Each label pairs score and ratio; for example, 0.9134 and
                                // 1.41421 format as "0.91 · 1.414", and Locale.ROOT keeps the
                                // decimal point independent of the device locale.
                                formatted.add(String.format(Locale.ROOT, "%.2f \u00b7 %.3f",
                                        Arrays.copyOf(new Object[] { Float.valueOf(score), Float.valueOf(ratio) }, 2)));
                            }
                            overlay.labels = formatted;
                        }
                        final List labels = overlay.labels;
                        final int quadTotal = detected.size();
                        // Labels are drawn only for quads that have a score and eight floats, and
                        // label k comes from the list built for this same detection, so indices
                        // line up.
                        for (int k = 0; k < quadTotal; k++) {
                            if (k < scores.length && ((float[])detected.get(k)).length == 8) {
                                float[] quad;
                                // The first label follows the predicted quad when one exists, so
                                // it moves with the highlighted outline.
                                if (k == 0 && predicted != null) {
                                    quad = predicted;
                                }
                                else {
                                    quad = (float[])detected.get(k);
                                }
                                final String label = (String)labels.get(k);
                                final float x = quad[0] * scale;
                                // The label sits 24 dp above the quad's first corner.
                                final float y = quad[1] * scale - draw.toPx(24.0f);
                                final long xBits = Float.floatToRawIntBits(x);
                                final long origin = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
                                // Only the first label takes the highlight color; the rest use the
                                // default quad color.
                                final TextStyle style = TextStyle.copy(labelStyle, k == 0 ? highlight : QuadDrawing.DEFAULT_COLOR, 0L, null, null, 0L, 0L, null, null,
                                        16777214);
                                // Labels are limited to 132 by 16 dp.
                                final float maxWidth = draw.toPx(132.0f);
                                final float maxHeight = draw.toPx(16.0f);
                                final long maxSize = (long)Float.floatToRawIntBits(maxWidth) << 32
                                        | Float.floatToRawIntBits(maxHeight) & 0xffffffffL;
                                final StyledText text = new StyledText(label);
                                // 9205357640488583168L is the packed "unspecified" size
                                int widthBits;
                                int maxW;
                                int minW;
                                // With a usable width the constraint is exact (min equals max);
                                // otherwise the width may run up to the canvas space right of the
                                // origin, floored at 0.
                                if (maxSize != 9205357640488583168L
                                        && !Float.isNaN(Float.intBitsToFloat(widthBits = (int)(maxSize >> 32)))) {
                                    maxW = Math.round((float)Math.ceil(Float.intBitsToFloat(widthBits)));
                                    minW = maxW;
                                }
                                else {
                                    maxW = Math.round((float)Math.ceil(Float.intBitsToFloat((int)(draw.getSize() >> 32))
                                            - Float.intBitsToFloat((int)(origin >> 32))));
                                    if (maxW < 0) {
                                        maxW = 0;
                                    }
                                    minW = 0;
                                }
                                int heightBits;
                                int maxH;
                                int minH;
                                // Height follows the same rule: an exact height, or the canvas
                                // space below the origin floored at 0.
                                if (maxSize != 9205357640488583168L
                                        && !Float.isNaN(Float.intBitsToFloat(heightBits = (int)(maxSize & 0xffffffffL)))) {
                                    maxH = Math.round((float)Math.ceil(Float.intBitsToFloat(heightBits)));
                                    minH = maxH;
                                }
                                else {
                                    maxH = Math.round((float)Math.ceil(Float.intBitsToFloat((int)(draw.getSize()
                                            & 0xffffffffL)) - Float.intBitsToFloat((int)(origin & 0xffffffffL))));
                                    if (maxH < 0) {
                                        maxH = 0;
                                    }
                                    minH = 0;
                                }
                                final long constraints = ConstraintsUtils.create(minW, maxW, minH, maxH);
                                final LayoutDirection layoutDirection = draw.getLayoutDirection();
                                final EmptyList placeholders = EmptyList.INSTANCE;
                                final FontResolver resolver = measurer.fontResolver;
                                final LayoutCache cache = measurer.cache;
                                // The layout input collects text, style, constraints, density,
                                // direction and font resolver, and the cache key below is built
                                // from it.
                                final TextLayoutInput input = new TextLayoutInput(text, style, placeholders, 1, true, 1, draw, layoutDirection, resolver, constraints);
                                // reuse a cached layout unless its fonts went stale
                                TextLayoutResult cached;
                                lookup: {
                                    // Without a cache there is never a cached result, and every
                                    // label is laid out anew.
                                    if (cache != null) {
                                        final TextLayoutKey key = new TextLayoutKey(input);
                                        final LruCache lru = (LruCache)cache.lru;
                                        if (lru != null) {
                                            cached = (TextLayoutResult)lru.get(key);
                                        }
                                        else {
                                            // A cache without an LRU keeps only the last key and
                                            // result, so a hit needs the same input as the
                                            // previous lookup.
                                            if (!Equality.areEqual((TextLayoutKey)cache.lastKey, key)) {
                                                cached = null;
                                                break lookup;
                                            }
                                            cached = (TextLayoutResult)cache.lastResult;
                                        }
                                        // A cached layout whose resolved fonts have gone stale is
                                        // treated as a miss and laid out again.
                                        if (cached == null || cached.multiParagraph.intrinsics.hasStaleResolvedFonts()) {
                                            cached = null;
                                        }
                                    }
                                    else {
                                        cached = null;
                                    }
                                }
                                TextLayoutResult result;
                                if (cached != null) {
                                    final MultiParagraph paragraph = cached.multiParagraph;
                                    // A cached paragraph is reused, but its size is constrained
                                    // again against the new constraints; for example, a width of
                                    // 80.3 is rounded up to 81 before constraining.
                                    final int width = (int)(float)Math.ceil(paragraph.width);
                                    final long layoutSize = ConstraintsUtils.constrain(constraints,
                                            (int)(float)Math.ceil(paragraph.height) & 0xffffffffL | (long)width << 32);
                                    result = new TextLayoutResult(input, paragraph, layoutSize);
                                }
                                else {
                                    final TextStyle resolved = TextStyles.resolveDefaults(style, layoutDirection);
                                    final ParagraphIntrinsics intrinsics = new ParagraphIntrinsics(text, draw, resolver, resolved, placeholders, true);
                                    final int minWidth = Constraints.getMinWidth(constraints);
                                    int maxWidthPx;
                                    if (Constraints.hasBoundedWidth(constraints)) {
                                        maxWidthPx = Constraints.getMaxWidth(constraints);
                                    }
                                    else {
                                        // An unbounded width becomes Integer.MAX_VALUE so that the
                                        // clamp below has an upper limit.
                                        maxWidthPx = Integer.MAX_VALUE;
                                    }
                                    // When min and max width differ, the paragraph width shrinks
                                    // to the text's intrinsic width clamped into that range; with
                                    // an exact constraint the max width is used as is.
                                    if (minWidth != maxWidthPx) {
                                        maxWidthPx = MathUtil.coerceIn((int)(float)Math.ceil(intrinsics.getMaxIntrinsicWidth()), minWidth, maxWidthPx);
                                    }
                                    final long paragraphConstraints = ConstraintsFactory.create(0, maxWidthPx, 0, Constraints.getMaxHeight(constraints));
                                    final MultiParagraph paragraph = new MultiParagraph(intrinsics, paragraphConstraints, 1, 1);
                                    final long layoutSize = ConstraintsUtils.constrain(constraints,
                                            (long)(int)(float)Math.ceil(paragraph.width) << 32
                                            | (int)(float)Math.ceil(paragraph.height) & 0xffffffffL);
                                    result = new TextLayoutResult(input, paragraph, layoutSize);
                                    // A fresh layout is stored either in the LRU or as the single
                                    // last key and result, matching the lookup above.
                                    if (cache != null) {
                                        final LruCache lru = (LruCache)cache.lru;
                                        if (lru != null) {
                                            lru.put(new TextLayoutKey(input), result);
                                        }
                                        else {
                                            cache.lastKey = new TextLayoutKey(input);
                                            cache.lastResult = result;
                                        }
                                    }
                                }
                                final CanvasState canvasState = draw.getDrawContext();
                                final long previousSize = canvasState.getSize();
                                // The canvas is saved before translating and clipping, and the
                                // finally block restores it with the previous size, so neither
                                // change leaks into later drawing even if painting throws.
                                canvasState.getCanvas().save();
                                try {
                                    final Transform transform = (Transform)canvasState.transform;
                                    transform.translate(Float.intBitsToFloat((int)(origin >> 32)),
                                            Float.intBitsToFloat((int)(origin & 0xffffffffL)));
                                    // Text that overflows its layout is clipped to the layout size
                                    // unless its input selects overflow mode 3.
                                    if (result.hasVisualOverflow() && result.layoutInput.overflow != 3) {
                                        final long resultSize = result.size;
                                        Transform.clipRect(transform, (int)(resultSize >> 32), (int)(resultSize & 0xffffffffL), 16);
                                    }
                                    MultiParagraph.paint(result.multiParagraph, draw.getDrawContext().getCanvas(), 0L, null, null, null, 30);
                                }
                                finally {
                                    DrawUtils.restoreDrawState(canvasState, previousSize);
                                }
                            }
                        }
                    }
                }
                return unit;
            }
            case 2: {
                // Branch 2 starts a text input session when the field has focus and always returns
                // a disposable, whether or not a session was started.
                final FieldState state = (FieldState)this.first;
                final InputService service = (InputService)this.second;
                final FieldValue value = (FieldValue)this.third;
                final ImeConfig imeOptions = (ImeConfig)this.fourth;
                final FrameData scope = (FrameData)o;
                if (state.hasFocus()) {
                    final EditProcessor processor = state.processor;
                    final ValueListener onValueChange = state.onValueChange;
                    final ValueListener onImeAction = state.onImeAction;
                    // The edit-command lambda captures this ref before the session exists; the ref
                    // is filled once the session is created, so the lambda can reach the session
                    // afterward.
                    final ObjectRef sessionRef = new ObjectRef();
                    final EditCommandLambda onEditCommand = new EditCommandLambda(processor, onValueChange, sessionRef, (byte)19);
                    final PlatformTextInput platform = service.platformService;
                    // Platform input starts with the current value, IME options, the edit-command
                    // handler and the IME action listener.
                    platform.startInput(value, imeOptions, onEditCommand, onImeAction);
                    final InputSession session = new InputSession(service, platform);
                    // The new session becomes the service's current one and is also stored on the
                    // field state.
                    service.currentSession.set(session);
                    sessionRef.element = session;
                    state.inputSession = session;
                }
                return new TaggedDisposable((byte)1);
            }
            case 1: {
                // Branch 1 advances the glow particle system by one frame: it updates the phase,
                // matches detected quads to glows, fades intensities, and rebuilds per-style
                // paths.
                final ParticleEmitter system = (ParticleEmitter)this.first;
                final DetectionSource source = (DetectionSource)this.second;
                final MutableState styleState = (LiveValue)this.third;
                final MutableState confidentOnlyState = (LiveValue)this.fourth;
                ((Long)o).getClass();
                final AuraStyle style = (AuraStyle)styleState.getValue();
                final boolean confidentOnly = (Boolean)confidentOnlyState.getValue();
                final double minConfidence = system.minConfidence;
                final LongState frameCounter = system.frameCounter;
                final float[][] quads = system.quads;
                final ArrayList glows = system.particles;
                source.getClass();
                style.getClass();
                final double now = Clock.now();
                final double lastTime = system.lastFrameTime;
                double dt;
                // A last time of 0 marks the first frame, which advances nothing.
                if (lastTime == 0.0) {
                    dt = 0.0;
                }
                else {
                    // The time step is the clock difference divided by 1000 and clamped to 0..0.1;
                    // a difference of 16 gives 0.016, while a long pause still counts as only 0.1.
                    dt = MathUtil.coerceIn((now - lastTime) / 1000.0, 0.0, 0.1);
                }
                system.lastFrameTime = now;
                final double phase = system.phase;
                // phase speed per style, in cycles per second
                double speed;
                switch (style.ordinal()) {
                    case 0:
                        speed = 0.0;
                        break;
                    case 1:
                        speed = 0.06;
                        break;
                    case 2:
                        speed = 0.28;
                        break;
                    case 3:
                        speed = 0.3;
                        break;
                    case 4:
                        speed = 0.38;
                        break;
                    case 5:
                        speed = 0.14;
                        break;
                    case 6:
                        speed = 0.1;
                        break;
                    case 7:
                        speed = 0.05;
                        break;
                    case 8:
                        speed = 0.13;
                        break;
                    case 9:
                        speed = 0.09;
                        break;
                    case 10:
                        speed = 0.16;
                        break;
                    default:
                        // A style ordinal with no speed ends the frame and returns null without
                        // changing the particles.
                        Errors.noWhenBranchMatched();
                        return null;
                }
                // Phase wraps into [0, 1): 0.95 plus 0.3 times 0.1 gives 0.98, and a value past 1
                // wraps back near 0.
                system.phase = (speed * dt + phase) % 1.0;
                // With the style off, every glow is deactivated but kept in the list, and the
                // frame counter still advances.
                if (style == AuraStyle.OFF) {
                    final int size = glows.size();
                    int index = 0;
                    while (index < size) {
                        final Object item = glows.get(index);
                        index++;
                        ((Particle)item).active = false;
                    }
                    frameCounter.setLongValue(frameCounter.getLongValue() + 1L);
                }
                else {
                    final DetectionPair pair = source.latest();
                    Detection current = pair.current;
                    // In confident-only mode, a detection below the minimum confidence is dropped;
                    // the negated comparison also drops a NaN confidence.
                    if (current == null || confidentOnly && !(current.confidence >= minConfidence)) {
                        current = null;
                    }
                    int quadCount;
                    if (current != null) {
                        final List detected = current.quads;
                        final double frameWidth = current.frameSize.width;
                        if (frameWidth > 0.0) {
                            final float width = system.width;
                            if (width > 0.0f) {
                                // Scale maps frame coordinates onto the system's width, as in the
                                // overlay drawing.
                                system.scale = width / (float)frameWidth;
                                Detection previous = pair.previous;
                                // The previous detection goes through the same confidence filter,
                                // so interpolation never uses a rejected frame.
                                if (previous == null || confidentOnly && !(previous.confidence >= minConfidence)) {
                                    previous = null;
                                }
                                final float[] predicted = QuadGeometry.interpolateQuad(current, previous, now);
                                if (predicted != null) {
                                    // The predicted quad takes slot 0; quads holds preallocated
                                    // arrays that are overwritten in place.
                                    System.arraycopy(predicted, 0, quads[0], 0, 8);
                                    quadCount = 1;
                                }
                                else {
                                    quadCount = 0;
                                }
                                final int size = detected.size();
                                // Detected quads from index 1 fill the remaining slots, up to four
                                // quads in total; if there is no prediction they start at slot 0,
                                // and detected quad 0 is still skipped.
                                for (int k = 1; k < size && quadCount < 4; k++) {
                                    final float[] quad = (float[])detected.get(k);
                                    if (quad.length == 8) {
                                        System.arraycopy(quad, 0, quads[quadCount], 0, 8);
                                        quadCount++;
                                    }
                                }
                            }
                            else {
                                quadCount = 0;
                            }
                        }
                        else {
                            quadCount = 0;
                        }
                    }
                    else {
                        quadCount = 0;
                    }
                    // Every glow starts the frame unmatched, so only glows matched below count as
                    // present.
                    final Iterator iterator = glows.iterator();
                    iterator.getClass();
                    while (iterator.hasNext()) {
                        final Object item = iterator.next();
                        item.getClass();
                        ((Particle)item).matched = false;
                    }
                    // match each quad to an existing glow, or start a new one
                    for (int q = 0; q < quadCount; q++) {
                        final float[] quad = quads[q];
                        final int size = glows.size();
                        int index = 0;
                        Object found;
                        Particle candidate;
                        do {
                            if (index >= size) {
                                found = null;
                                break;
                            }
                            found = glows.get(index);
                            index++;
                            candidate = (Particle)found;
                        } while (candidate.matched || !QuadGeometry.isSameQuad((float[])candidate.corners.points, quad));
                        final Particle match = (Particle)found;
                        if (match != null) {
                            match.matched = true;
                            // A matched glow's corners move toward the new quad, scaled by the
                            // time step, instead of snapping to it.
                            match.corners.approach(quad, dt, 0.06);
                        }
                        else if (glows.size() < 4) {
                            // Each new glow's phase offset is its index times 0.37, so the third
                            // glow added starts at 0.74 and glows pulse out of step.
                            final double offset = glows.size() * 0.37;
                            glows.add(new Particle(quad, offset));
                        }
                    }
                    // Target intensity is 1.0 for a locked detection, 0.88 for a stable one, and
                    // 0.62 otherwise, including when there is no detection.
                    final double targetIntensity = current != null && current.locked ? 1.0 : current != null && current.stable ? 0.88 : 0.62;
                    final double intensity = system.intensity;
                    final double negativeDt = -dt;
                    // Exponential easing with time constant 0.45: at dt 0.1 the factor is about
                    // 0.199, so easing from 0.62 toward 1.0 moves by about 0.076.
                    system.intensity = (1.0 - Math.exp(negativeDt / 0.45)) * (targetIntensity - intensity) + intensity;
                    final Iterator glowIterator = glows.iterator();
                    glowIterator.getClass();
                    while (glowIterator.hasNext()) {
                        final Object item = glowIterator.next();
                        item.getClass();
                        final Particle glow = (Particle)item;
                        final float[] scaled = glow.scaled;
                        final float[] expanded = glow.expanded;
                        final boolean matched = glow.matched;
                        // Matched glows fade in with time constant 0.2, and unmatched ones fade
                        // out more slowly with 0.38.
                        final double fadeTime = matched ? 0.2 : 0.38;
                        final double target = matched ? 1.0 : 0.0;
                        final double presence = glow.remaining;
                        boolean visible;
                        // A glow turns inactive once its presence falls below 0.004 while
                        // unmatched; it stays in the list and can be matched again later.
                        if ((glow.remaining = (1.0 - Math.exp(negativeDt / fadeTime)) * (target - presence) + presence) < 0.004 && !glow.matched) {
                            visible = false;
                        }
                        else {
                            visible = true;
                        }
                        glow.active = visible;
                        if (visible) {
                            final float density = system.density;
                            final PathMeasureWrapper slicer = system.pathSlicer;
                            final PathMeasure measure = slicer.measure;
                            final SmoothedQuad corners = glow.corners;
                            final PathBuilder outline = new PathBuilder(glow.path.path);
                            final PathBuilder accent = glow.trail;
                            final float[] points = (float[])corners.points;
                            // Corner points are scaled into view pixels once, and all style paths
                            // below use these scaled coordinates.
                            for (int k = 0; k < 8; k++) {
                                scaled[k] = points[k] * system.scale;
                            }
                            final float perimeter = QuadPaths.perimeter(scaled);
                            glow.size = perimeter;
                            // A glow whose perimeter is at most 8 density units is too small to
                            // draw and is deactivated.
                            if (perimeter <= 8.0f * density) {
                                glow.active = false;
                            }
                            else {
                                // Stroke width is 5% of the perimeter, and the alpha combines the
                                // system intensity with this glow's presence.
                                glow.strokeWidth = perimeter * 0.05f;
                                final double glowPresence = glow.remaining;
                                glow.alpha = (float)(system.intensity * glowPresence);
                                // Progress is the shared phase shifted by the glow's offset,
                                // wrapped to [0, 1) and turned into an angle in radians.
                                final double angle = (glow.progress = (system.phase + glow.phaseOffset) % 1.0) * 2.0 * 3.141592653589793;
                                // Scale swings between 0.44 and 1.0 as the sine moves between -1
                                // and 1.
                                glow.scale = (float)(Math.sin(angle) * 0.28 + 0.72);
                                QuadPaths.addRoundedQuad(outline, scaled, glow.strokeWidth);
                                // Ordinals 3, 4, 9 and 10 add extra shapes to the base outline;
                                // any other style draws only the rounded outline.
                                final int ordinal = style.ordinal();
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        if (ordinal != 9) {
                                            if (ordinal == 10) {
                                                // rounded corner brackets on a slightly breathing quad
                                                final float grow = (float)((Math.sin(angle) * 0.5 + 0.5) * 0.035 + 1.0);
                                                // Grow stays between 1.0 and 1.035, and the expanded
                                                // corners are written into the glow's own scratch
                                                // array.
                                                QuadPaths.scaleAboutCenter(grow, scaled, expanded);
                                                final float radius = glow.strokeWidth * grow;
                                                accent.reset();
                                                int next;
                                                for (int corner = 0; corner < 4; corner = next) {
                                                    // Neighbor corners wrap around: corner 0 pairs with
                                                    // 3 and 1, and corner 3 pairs with 2 and 0.
                                                    final int prev = (corner + 3) % 4;
                                                    next = corner + 1;
                                                    final int following = next % 4;
                                                    final int at = corner * 2;
                                                    final float x = expanded[at];
                                                    final float y = expanded[at + 1];
                                                    final int prevAt = prev * 2;
                                                    // Each bracket starts and ends partway along the
                                                    // edges toward the neighboring corners, using a 0.17
                                                    // fraction.
                                                    final float startX = DrawUtils.lerpOffset(expanded[prevAt], x, 0.17f, x);
                                                    final float startY = DrawUtils.lerpOffset(expanded[prevAt + 1], y, 0.17f, y);
                                                    final int nextAt = following * 2;
                                                    final float endX = DrawUtils.lerpOffset(expanded[nextAt], x, 0.17f, x);
                                                    final float endY = DrawUtils.lerpOffset(expanded[nextAt + 1], y, 0.17f, y);
                                                    accent.moveTo(startX, startY);
                                                    QuadPaths.addCorner(accent, startX, startY, x, y, endX, endY, radius);
                                                    accent.lineTo(endX, endY);
                                                }
                                            }
                                        }
                                        else {
                                            // sparks orbiting the quad center, placed in the quad's own axes
                                            final float x0 = scaled[0];
                                            final float x1 = scaled[2];
                                            final float sumX = x0 + x1 + scaled[4];
                                            final float x3 = scaled[6];
                                            // The center is the average of the four corners.
                                            final float centerX = (sumX + x3) / 4.0f;
                                            final float y0 = scaled[1];
                                            final float y1 = scaled[3];
                                            final float sumY = y0 + y1 + scaled[5];
                                            final float y3 = scaled[7];
                                            final float centerY = (sumY + y3) / 4.0f;
                                            // The axes are half-edge vectors from corner 0 toward
                                            // corners 1 and 3, so unit coordinates map onto the
                                            // quad's own skewed shape.
                                            final float axisUx = (x1 - x0) / 2.0f;
                                            final float axisUy = (y1 - y0) / 2.0f;
                                            final float axisVx = (x3 - x0) / 2.0f;
                                            final float axisVy = (y3 - y0) / 2.0f;
                                            final float sparkScale = glow.size * 0.0055f;
                                            final double cycle = glow.progress;
                                            int count = 0;
                                            // Forty-two sparks each read five consecutive seeds
                                            // from the shared table, so spark s uses entries 5s
                                            // through 5s+4.
                                            for (int spark = 0; spark < 42; spark++) {
                                                final double[] seeds = ParticleEmitter.noiseTable;
                                                final int base = spark * 5;
                                                final double seed0 = seeds[base];
                                                final double seed1 = seeds[base + 1];
                                                final double seed2 = seeds[base + 2];
                                                final double seed3 = seeds[base + 3];
                                                final double seed4 = seeds[base + 4];
                                                final double turn = cycle * 2.0 * 3.141592653589793;
                                                // seed4 sets the spin direction, seed0 the angular
                                                // speed, and seed1 the start angle.
                                                final double theta = (seed0 * 0.13 + 0.07) * turn * (seed4 < 0.5 ? 1 : -1)
                                                        + seed1 * 2.0 * 3.141592653589793;
                                                final double twinkle = Math.sin((seed3 * 0.28 + 0.22) * turn
                                                        + seed2 * 2.0 * 3.141592653589793);
                                                final double wobble = Math.sin(seed1 * 6.28 + (seed0 + 0.4) * turn) * 0.05;
                                                double u;
                                                double v;
                                                // Sparks with seed3 below 0.2 move on an inner
                                                // circle; the others are pushed onto a square ring
                                                // by dividing by the larger of |cos| and |sin|,
                                                // which the axes then bend to the quad's outline.
                                                if (seed3 < 0.2) {
                                                    final double r = seed2 * 0.5 + 0.3 + wobble;
                                                    u = Math.cos(theta) * r;
                                                    v = Math.sin(theta) * r;
                                                }
                                                else {
                                                    final double r = seed2 * 0.34 + 1.07 + wobble;
                                                    final double cos = Math.cos(theta);
                                                    final double sin = Math.sin(theta);
                                                    final double max = Math.max(Math.max(Math.abs(cos), Math.abs(sin)),
                                                            0.0001);
                                                    u = cos * r / max;
                                                    v = r * sin / max;
                                                }
                                                final float sparkSize = ((float)(twinkle * 0.5 + 0.5) * 0.85f + 0.5f) * sparkScale;
                                                // Sparks at or below 0.15 density units are skipped,
                                                // so count holds only the kept sparks and the coords
                                                // array is packed without gaps.
                                                if (!(sparkSize <= 0.15f * density)) {
                                                    final float[] sparks = glow.coords;
                                                    // Four floats per spark: x, y, size, and a flag that
                                                    // is 1 while the twinkle is non-negative.
                                                    final int at = count * 4;
                                                    final float fu = (float)u;
                                                    final float fv = (float)v;
                                                    sparks[at] = fv * axisVx + (fu * axisUx + centerX);
                                                    sparks[at + 1] = fv * axisVy + (fu * axisUy + centerY);
                                                    sparks[at + 2] = sparkSize;
                                                    sparks[at + 3] = twinkle >= 0.0 ? 1.0f : 0.0f;
                                                    count++;
                                                }
                                            }
                                            glow.count = count;
                                        }
                                    }
                                    else {
                                        // three expanding ripples fading out
                                        for (int ring = 0; ring < 3; ring++) {
                                            // The three rings are spaced a third of a cycle apart;
                                            // at progress 0.5 they sit at 0.5, about 0.833, and
                                            // about 0.167.
                                            final double progress = (ring / 3.0 + glow.progress) % 1.0;
                                            // A ring grows from 1.0 to 1.34 times the quad as its
                                            // progress runs from 0 to 1, and its alpha falls
                                            // through the easing curve to 0.
                                            final float grow = (float)(progress * 0.34 + 1.0);
                                            QuadPaths.scaleAboutCenter(grow, scaled, expanded);
                                            QuadPaths.addRoundedQuad(glow.points[ring], expanded, glow.strokeWidth * grow);
                                            final float[] alphas = glow.pointAlpha;
                                            final double maxAlpha = glow.alpha * 0.65;
                                            alphas[ring] = (float)((1.0 - Easing.easeOut(progress)) * maxAlpha);
                                        }
                                    }
                                }
                                else {
                                    // a dash running along the outline
                                    float length = 0.0f;
                                    int next;
                                    for (int corner = 0; corner < 4; corner = next) {
                                        next = corner + 1;
                                        final int following = next % 4;
                                        final int at = corner * 2;
                                        final float x = scaled[at];
                                        final int nextAt = following * 2;
                                        length += (float)Math.hypot(x - scaled[nextAt], scaled[at + 1] - scaled[nextAt + 1]);
                                    }
                                    // The measure reads the rounded outline, whose length can
                                    // differ from the straight-edge sum.
                                    measure.setPath(outline.path, false);
                                    final float pathLength = measure.getLength();
                                    // The dash starts at progress times the straight perimeter and
                                    // spans 13% of it, ending no later than the measured path's
                                    // end.
                                    final float dashStart = (float)(glow.progress * length);
                                    accent.reset();
                                    // When the start lies beyond the measured path, the accent
                                    // stays empty for this frame.
                                    if (dashStart < pathLength) {
                                        slicer.getSegment(dashStart, Math.min(pathLength, length * 0.13f + dashStart), accent);
                                    }
                                }
                            }
                        }
                    }
                    // Glows are re-sorted with the comparator after every update, which changes
                    // the order the next frame's match search walks.
                    ListUtils.sortWith(glows, new TaggedComparator((byte)3));
                    // The counter advances once per frame on both the off path and the active
                    // path.
                    frameCounter.setLongValue(frameCounter.getLongValue() + 1L);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                // Branch 0 is a per-frame animation step that copies the event into the animated
                // value, pins the value at a bound when clamping changes it, and reports each
                // update.
                final AnimatedValue animated = (AnimatedValue)this.first;
                final AnimationStateHolder state = (AnimationStateHolder)this.second;
                final Function1 onUpdate = (Function1)this.third;
                final BooleanRef clamped = (BooleanRef)this.fourth;
                final ScrollEvent event = (ScrollEvent)o;
                // The internal state is updated from the event before clamping, so the unclamped
                // value is written first and then overwritten if it hits a bound.
                AnimationUtils.updateState(event, animated.internalState);
                final StateCell value = event.value;
                // Clamping returns the value unchanged when it lies within the bounds, so equality
                // means no bound was hit.
                final Object bounded = animated.clamp(value.getValue());
                // the value hit a bound: pin it there and stop the animation
                if (!Equality.areEqual(bounded, value.getValue())) {
                    animated.internalState.valueState.setValue(bounded);
                    // The bounded value goes into both the animated value's internal state and the
                    // holder, keeping the two in agreement.
                    state.valueState.setValue(bounded);
                    if (onUpdate != null) {
                        onUpdate.invoke(animated);
                    }
                    event.isRunning.setValue(Boolean.FALSE);
                    event.onCancel.cancel();
                    // The flag tells the caller that the animation ended at a bound rather than
                    // running to completion.
                    clamped.element = true;
                }
                else if (onUpdate != null) {
                    onUpdate.invoke(animated);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
