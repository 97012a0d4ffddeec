/*
 * Gives three untyped slots, backing, queue and context, a meaning set by whichever constructor
 * filled them, and hosts several unrelated groups of methods that cast those slots to the types
 * they expect. One group finds startup components in a metadata bundle and initializes them
 * dependency-first, caching results in backing. Others build work requests, store events and
 * schedule JobScheduler uploads, register listeners, route relayout items into three sets, detect
 * visual change in a frame crop with a 48x48 luminance grid, precompute area-resampling weights,
 * segment emoji through a code-point trie and cache the default locale list. Call a method only on
 * a holder built by the constructor that stored the types it casts to; otherwise the cast throws
 * ClassCastException.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.database.Cursor;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.PersistableBundle;
import android.os.Trace;
import android.util.Base64;
import android.util.Log;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import dev.jalrovex.app.JalroVexApplication;
import dev.jalrovex.app.R;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.zip.Adler32;

/**
 * Which of the five interfaces is usable on an instance depends on what its constructor stored,
 * because the implementing methods cast the slots to fixed types.
 */
public final class TripleHolder implements GuardedWork,
                                           FutureBinder,
                                           EventRunner,
                                           ComponentPair,
                                           ObserverRegistry {

    /** Used to create the singleton instance of {@link TripleHolder}. */
    public static final Object LOCK = new Object();

    /**
     * Holds null in all three slots, so any method that casts and dereferences a slot fails on it.
     */
    public static final TripleHolder DEFAULT_INSTANCE = new TripleHolder(null, null, null);

    /**
     * The singleton instance.
     */
    public static volatile TripleHolder instance;
    /**
     * Untyped slots whose content depends on the constructor: a HashMap of results and a HashSet
     * of component classes for the startup singleton, a UUID and JobSpec for work requests, a
     * database and scheduling policy for job scheduling, and so on.
     */
    public Object backing, queue;

    /**
     * Third untyped slot; for the startup singleton it holds the application Context passed to
     * component create calls.
     */
    public Object context;

    /**
     * Selects a slot layout by a numeric kind; unlisted kinds take the default branch.
     */
    public TripleHolder(byte kind) {
        switch (kind) {
            // Kind 4 fills all three slots, using a LockToken built with kind 22 as context.
            case 4: {
                this.backing = new GrowableStore(16);
                long[] shared = LongArrays.values;
                this.queue = new IndexMap();
                this.context = new LockToken((byte) 22);
                return;
            }
            // Kind 14 creates the three RelayoutSets that enqueue, isQueued and hasPendingWork
            // read; backing, queue and context keep separate item groups.
            case 14:
                this.backing = new RelayoutSet();
                this.queue = new RelayoutSet();
                this.context = new RelayoutSet();
                return;
            // Kind 16 fills only backing, leaving queue and context null.
            case 16:
                this.backing = new IndexMap();
                return;
            // Kind 22 prepares computeImageHash: backing is a 48x48 RGBA byte grid (9216 bytes),
            // and queue describes it with row stride 192 and pixel stride 4. computeImageHash
            // checks that description before comparing.
            case 22:
                this.backing = new byte[48 * 48 * 4];
                this.queue = new ImageLayout(48, 48, 48 * 4, 4);
                this.context = new PhashState();
                return;
            // Kind 24 pairs a ValueStore in queue with an empty HashMap in backing.
            case 24:
                this.queue = new ValueStore();
                this.backing = new HashMap<>();
                return;
            case 29: {
                long[] shared = LongArrays.values;
                this.backing = new IndexMap();
                return;
            }
            // Only the lock is set, so backing and queue start null and the first getLocales call
            // builds the locale cache.
            default:
                this.context = new LockToken((byte) 22);
                return;
        }
    }

    /**
     * Double-checked locking: the unsynchronized null test skips the lock once the instance
     * exists, and the volatile field makes the fully filled object visible to other threads.
     */
    public static TripleHolder getInstance(Context context) {
        // If the instance has already been created, use the existing one.
        if (instance == null) {
            synchronized (LOCK) { // Look for it again to make sure it didn't change.
                if (instance == null) {
                    // Fills the startup slots before publishing. The application Context keeps the
                    // singleton from holding a shorter-lived Context; queue collects discovered
                    // component classes, and backing maps each initialized class to its result.
                    TripleHolder newInstance = new TripleHolder();
                    newInstance.context = context.getApplicationContext();
                    newInstance.queue = new HashSet<>();
                    newInstance.backing = new HashMap<>();
                    instance = newInstance;
                }
            }
        }

        return instance;
    }

    /**
     * Holds the application in backing and, in queue, a File named last-crash.txt in its files
     * directory; context stays null.
     */
    public TripleHolder(JalroVexApplication application) {
        this.backing = application;
        this.queue = new File(application.getFilesDir(), "last-crash.txt");
    }

    /**
     * Takes context first, unlike the three-argument constructor, which takes backing first; the
     * boolean only picks this overload and is not stored.
     */
    public TripleHolder(Object context, Object backing, Object queue, boolean marker) {
        this.context = context;
        this.backing = backing;
        this.queue = queue;
    }

    /**
     * Keeps the pair in backing and wraps its first and second members as the store and tracker
     * that getStore and getTracker return.
     */
    public TripleHolder(ListenerRunner resources) {
        this.backing = resources;
        this.queue = new StoreImpl((StoreSource) resources.first);
        this.context = new TrackerImpl((TrackerSource) resources.second);
    }

    public TripleHolder(Object backing, Object queue, Object context) {
        this.backing = backing;
        this.queue = queue;
        this.context = context;
    }

    /**
     * Precomputes weights for shrinking or stretching w source samples to h output samples by area
     * overlap. backing holds h+1 offsets into the parallel arrays queue (source indices) and
     * context (weights), so output i uses entries backing[i] to backing[i+1]-1. Example w=5, h=2:
     * d=2.5, offsets [0,3,6], indices [0,1,2,2,3,4], weights [1,1,0.5,0.5,1,1]. Weights are not
     * normalized; each output's weights add up to d.
     */
    public TripleHolder(int w, int h) {
        this.backing = new int[h + 1];
        double d = w / (double) h;
        // h*4 only sizes the lists initially; they grow if an output covers more source samples.
        ArrayList<Integer> sourceIdx = new ArrayList<>(h * 4);
        ArrayList<Double> weight = new ArrayList<>(h * 4);

        for (int i = 0; i < h; i++) {
            ((int[]) this.backing)[i] = sourceIdx.size();
            // Output i covers the source interval [i*d, (i+1)*d); the loop visits each source
            // pixel that interval touches.
            double srcStart = i * d;
            double srcEnd = (i + 1) * d;
            int start = (int) Math.floor(srcStart);
            int end = (int) Math.ceil(srcEnd) - 1;
            // Keeps the last index inside the source even if floating-point error lifts srcEnd
            // slightly above w.
            end = Math.min(w - 1, end);
            for (int x = start; x <= end; x++) {
                double pixelStart = x;
                double pixelEnd = x + 1;
                double ov1 = Math.min(srcEnd, pixelEnd);
                double ov2 = Math.max(srcStart, pixelStart);
                // Overlap length of the pixel [x, x+1) with the output interval, e.g. 0.5 for
                // pixel 2 when the interval is [0, 2.5).
                double weightValue = ov1 - ov2;
                // Drops overlaps that come out zero or negative, so no zero-weight entries are
                // stored.
                if (weightValue <= 0) {
                    continue;
                }
                sourceIdx.add(x);
                weight.add(weightValue);
            }
        }

        ((int[]) this.backing)[h] = sourceIdx.size();
        // Converted to primitive arrays after the final offset is written, so offsets, indices and
        // weights stay consistent.
        this.queue = ListArrays.toIntArray(sourceIdx);
        this.context = ListArrays.toDoubleArray(weight);
    }

    /**
     * Starts a work request for the worker class: a random id in backing, a JobSpec for that id
     * and class name in queue, and in context an insertion-ordered tag set holding the class name.
     * buildWorkRequest consumes these slots.
     */
    public TripleHolder(Class cls) {
        this.backing = UUID.randomUUID();
        this.queue = new JobSpec(Objects.requireNonNull(((UUID) this.backing).toString()), 0, cls.getName(), null, null, null,
                0L, 0L, 0L, null, 0, 0, 0L, 0L, 0L, 0L, false, 0, 0, 0L, 0, 0, 8388602);
        String[] names = {cls.getName()};
        LinkedHashSet set = new LinkedHashSet<>(MapSizing.capacity(1));
        ArrayHelpers.addAllTo(names, set);
        this.context = set;
    }

    /**
     * Leaves all slots null; getInstance fills them afterwards.
     */
    public TripleHolder() {}

    /**
     * backing maps each listener to its executor, and the map lock serializes this with
     * removeListener. Adding to an empty map starts a ListenerDispatch with code 0 on the
     * background executor; otherwise only the new listener is notified, on its own executor.
     * Adding a listener again replaces its executor and, since the map is not empty, notifies it.
     */
    @Override
    public void addListener(Executor executor, ListenerTask listenerTask) {
        synchronized (((HashMap) this.backing)) {
            boolean empty = ((HashMap) this.backing).isEmpty();
            ((HashMap) this.backing).put(listenerTask, executor);
            if (empty) {
                ScheduledExecutorService background = Invoker.background();
                ListenerDispatch task = new ListenerDispatch(this, (byte) 0);
                ((TaskExecutor) background).execute(task);
            } else {
                executor.execute(new NotifyTask(this, listenerTask, (byte) 21));
            }
        }
    }

    /**
     * Expects a StoreContext, BatchContext and EventRecord in the three slots. Writes the event
     * inside a database transaction, then asks the context's scheduler to schedule an upload for
     * the record with attempt 1 and force false.
     */
    @Override
    public Object persist() {
        StoreContext storeContext = (StoreContext) this.backing;
        BatchContext record = (BatchContext) this.queue;
        EventRecord meta = (EventRecord) this.context;
        EventDatabase targetBackend = storeContext.database;
        // getClass() here throws NullPointerException early if the database is missing.
        targetBackend.getClass();
        EventPriority priority = record.priority;
        String eventName = meta.transportName;
        String destination = record.backendName;
        Log.d("TransportRuntime.SQLiteEventStore", "Storing event with priority=" + priority + ", name=" + eventName + " for destination " + destination);
        ((Long) targetBackend.runTransaction(new InsertEvent(targetBackend, record, meta, (byte) 2))).longValue();
        storeContext.scheduler.scheduleJob(record, 1, false);
        return null;
    }

    /**
     * When the map becomes empty, a ListenerDispatch with code 1 runs on the background executor.
     * Removing an absent listener from an already empty map also triggers it again.
     */
    @Override
    public void removeListener(ListenerTask listenerTask) {
        synchronized (((HashMap) this.backing)) {
            ((HashMap) this.backing).remove(listenerTask);
            if (((HashMap) this.backing).isEmpty()) {
                ScheduledExecutorService background = Invoker.background();
                ListenerDispatch task = new ListenerDispatch(this, (byte) 1);
                ((TaskExecutor) background).execute(task);
            }
        }
    }

    /**
     * Builds a Pipeline from fresh request objects, the label of the ContextHolder in backing and
     * the EventBackend in context, starting in Phase.INITIAL. It then hands a BlockingCall
     * wrapping the runner to Launcher.block; a null result would throw NullPointerException when
     * unboxed to boolean.
     */
    @Override
    public boolean runEvent(EventCallback eventCallback) {
        RequestBuilder builder = new RequestBuilder();
        RequestData data = new RequestData();
        ContextHolder holder = (ContextHolder) this.backing;
        String label = ((Base) holder).label;
        NamedEntry named = new NamedEntry(label, (byte) 0);
        EventBackend backend = (EventBackend) this.context;
        Stats stats = new Stats();
        CacheHandle cache = backend.openCache();
        Cursor2 cursor = new Cursor2(cache);
        Phase phase;
        Runner runner = new Pipeline(builder, data, named, backend, stats, cursor, holder, null, null)
                .run(0, eventCallback, true, null, null, phase = Phase.INITIAL, phase);
        BlockingCall call = new BlockingCall(this, runner, null, (byte) 21);
        Object result = Launcher.block(EmptyContext.INSTANCE, call);
        return (Boolean) result;
    }

    /**
     * Routes an item by placement ordinal into the sets built by kind 14. Ordinal 0 goes to
     * backing and context, 1 to queue and context. For 2 and 3, an item with a target goes to
     * context and one without goes to backing (2) or queue (3). Other ordinals go to
     * ErrorLogger.fail.
     */
    public void enqueue(Quality quality, Placement placement) {
        int ordinal = placement.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        if (quality.target != null) {
                            ((RelayoutSet) this.context).add(quality);
                        } else {
                            ((RelayoutSet) this.queue).add(quality);
                        }
                    } else {
                        ErrorLogger.fail();
                    }
                } else if (quality.target != null) {
                    ((RelayoutSet) this.context).add(quality);
                } else {
                    ((RelayoutSet) this.backing).add(quality);
                }
            } else {
                ((RelayoutSet) this.queue).add(quality);
                ((RelayoutSet) this.context).add(quality);
            }
        } else {
            ((RelayoutSet) this.backing).add(quality);
            ((RelayoutSet) this.context).add(quality);
        }
    }

    /**
     * Builds a request from the current id, spec and tags, after checking the rules for expedited
     * jobs. On success the holder moves to a new random id and to a spec rebuilt with new WorkData
     * and JobConstraints objects, so the next request built from it gets a different id.
     */
    public JobRequest buildWorkRequest() {
        JobRequest request = new JobRequest((UUID) this.backing, (JobSpec) this.queue, (Set<String>)
                this.context
        );
        JobConstraints constraints = ((JobSpec) this.queue).constraints;
        // Counts only content triggers, battery-not-low, charging and idle; network and storage
        // constraints stay allowed for expedited jobs, as the error message says.
        int hasOtherConstraints = !((Collection) constraints.contentTriggers).isEmpty() || constraints.requiresBatteryNotLow
                || constraints.requiresCharging || constraints.requiresDeviceIdle ? 1 : 0;
        if (((JobSpec) this.queue).expedited) {
            if (hasOtherConstraints != 0) {
                // If ErrorLogger.error returns, the method returns null and leaves id and spec
                // unchanged.
                ErrorLogger.error("Expedited jobs only support network and storage constraints");
                return null;
            }
            // An expedited job with any positive initial delay is rejected the same way.
            if (((JobSpec) this.queue).initialDelay > 0) {
                ErrorLogger.error("Expedited jobs cannot be delayed");
                return null;
            }
        }
        UUID randomUUID = UUID.randomUUID();
        randomUUID.getClass();
        this.backing = randomUUID;
        String s = ((UUID) this.backing).toString();
        s.getClass();
        // Copy the spec under the new id.
        JobSpec old = (JobSpec) this.queue;
        Object dataCompanion = WorkData.Companion;
        WorkData input = new WorkData(old.input);
        WorkData output = new WorkData(old.output);
        Object constraintsCompanion = JobConstraints.Companion;
        JobConstraints copiedConstraints = new JobConstraints(old.constraints);
        // Copies every field of the old spec except the id, which becomes the new UUID string.
        this.queue = new JobSpec(s, old.state, old.workerClassName, old.inputMergerClassName, input, output,
                old.initialDelay, old.intervalDuration, old.flexDuration, copiedConstraints, old.runAttemptCount,
                old.backoffPolicy, old.backoffDelayDuration, old.lastEnqueueTime, old.minimumRetentionDuration,
                old.scheduleRequestedAt, old.expedited, old.outOfQuotaPolicy, old.periodCount,
                old.nextScheduleOverride, old.overrideGeneration, old.stopReason, 524288);
        return request;
    }

    /**
     * queue holds another TripleHolder whose context is a StageSet and whose backing and queue are
     * observers. The first stage is required and reports to the backing observer with code 0. A
     * third stage, if present, reports with no observer and code 1. A second stage is handled only
     * when the set has more than one entry, and reports to the queue observer with code 2;
     * completions run on the background executor.
     */
    public void dispatchCallbacks() {
        ZoneRunner.verify();
        TripleHolder owner = (TripleHolder) this.queue;
        ZoneRunner.verify();
        StageSet stageSet = (StageSet) owner.context;
        Objects.requireNonNull(stageSet);
        StageObserver observer = (StageObserver) owner.backing;
        Objects.requireNonNull(observer);
        StageObserver queueObserver = (StageObserver) owner.queue;
        PipelineStage stage = stageSet.first;
        Objects.requireNonNull(stage);
        stage.prepare();
        PipelineStage firstStage = stageSet.first;
        Objects.requireNonNull(firstStage);
        StageExecutors.of(firstStage.result).whenComplete(new StageAction(observer, (byte) 0), Invoker.background());
        PipelineStage thirdStage = stageSet.third;
        if (thirdStage != null) {
            thirdStage.prepare();
            StageExecutors.of(stageSet.third.result).whenComplete(new StageAction(null, (byte) 1), Invoker.background());
        }
        if (stageSet.entries.size() > 1) {
            PipelineStage secondStage = stageSet.second;
            if (secondStage != null) {
                secondStage.prepare();
                StageExecutors.of(stageSet.second.result).whenComplete(new StageAction(queueObserver, (byte) 2), Invoker.background());
            }
        }
    }

    /**
     * Items without a target always return false. Otherwise the item counts as queued if the
     * backing or queue set holds it; the context set is not consulted.
     */
    public boolean isQueued(Quality quality) {
        boolean detached = quality.target == null;
        boolean queued = ((Items) ((RelayoutSet) this.backing).items).contains(quality) || ((Items) ((RelayoutSet) this.queue).items).contains(quality);
        return detached ? false : queued;
    }

    /**
     * If the task has a future, a cancel hook (Task2 with code 4) is attached to it and runs on a
     * direct executor. The task is then stored in the context's reference, and a descriptive name
     * built from the queue's Callable is returned.
     */
    @Override
    public Object schedule(PendingTask task) {
        Task2 cancelHook = new Task2(this, (byte) 4);
        DirectExecutor direct = DirectExecutor.get();
        ListenableResult future = task.future;
        if (future != null) {
            future.listen(cancelHook, direct);
        }
        ((Holder) this.context).ref.set(task);
        String obj = ((Callable) this.queue).toString();
        return "HandlerScheduledFuture-".concat(obj);
    }

    /**
     * Metadata keys whose string value equals the androidx_startup resource are taken as class
     * names; only classes assignable to StartupComponent are kept. A null bundle does nothing, and
     * non-string values never match. The discovered set lives in queue, so classes found by
     * earlier calls are initialized again through the cache too.
     */
    public void loadStartupProviders(Bundle bundle) {
        HashSet set = (HashSet) this.queue;
        String string = ((Context) this.context).getString(R.string.androidx_startup);

        if (bundle != null) {
            try {
                HashSet initializing = new HashSet<>();
                for (String str : bundle.keySet()) {
                    if (string.equals(bundle.getString(str, null))) {
                        Class<StartupComponent> c = StartupComponent.class;
                        Class c1 = Class.forName(str);
                        if (c.isAssignableFrom(c1)) {
                            set.add(c1);
                        }
                    }
                }
                // One fresh in-progress set is shared by this pass; it is empty again after each
                // successful initialization.
                for (Class cls : (HashSet<Class>) set) {
                    initializeComponent(cls, initializing);
                }
            } catch (ClassNotFoundException e) {
                // A listed class that cannot be loaded aborts the whole pass with
                // InitializationException.
                throw new InitializationException(e);
            }
        }
    }

    /**
     * Caches the wrapped locale set in queue, keyed by the LocaleList object in backing, under the
     * LockToken in context. It rebuilds when there is no cache or when getDefault returns a
     * different object; the comparison is by reference, so an equal but new list also rebuilds.
     */
    public LocaleSet getLocales() {
        LocaleList list = LocaleList.getDefault();
        LocaleSet current;
        synchronized ((LockToken) this.context) {
            current = (LocaleSet) this.queue;
            if (current == null || list != (LocaleList) this.backing) {
                int size = list.size();
                ArrayList arrayList = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    arrayList.add(new LocaleWrapper(list.get(i)));
                }
                LocaleSet created = new LocaleSet(arrayList);
                this.backing = list;
                this.queue = created;
                return created;
            }
        }
        return current;
    }

    @Override
    public TrackerType getTracker() {
        // Returns the tracker created by the ListenerRunner constructor.
        return (TrackerImpl) context;
    }

    @Override
    public Store getStore() {
        return (StoreImpl) queue;
    }

    /**
     * Creates a component after its dependencies, depth-first. set holds the classes being
     * initialized on the current path, and backing caches finished results. Example: A depends on
     * B and B on A. Initializing A marks A and recurses into B, which finds A marked and throws
     * IllegalStateException. Because that recursion runs inside the outer try, the caller receives
     * it wrapped in InitializationException.
     */
    public Object initializeComponent(Class cls, HashSet set) {
        HashMap hashMap = (HashMap) this.backing;
        boolean enabled = Trace.isEnabled();
        Object result;
        try {
            if (enabled) {
                Trace.beginSection(TraceLabels.label(cls.getSimpleName()));
            }
            // A class already on the current path means a dependency cycle.
            if (!set.contains(cls)) {
                if (!hashMap.containsKey(cls)) {
                    set.add(cls);
                    try {
                        // Requires a public-or-declared no-argument constructor; any failure,
                        // including in dependencies, is wrapped in InitializationException.
                        StartupComponent component = (StartupComponent) cls.getDeclaredConstructor(null).newInstance(null);
                        List dependencies = component.dependencies();
                        if (!dependencies.isEmpty()) {
                            for (Class dependency : (List<Class>) dependencies) {
                                if (!hashMap.containsKey(dependency)) {
                                    initializeComponent(dependency, set);
                                }
                            }
                        }
                        result = component.create((Context) this.context);
                        // Unmarked only after success, so a class whose creation failed stays in
                        // the in-progress set.
                        set.remove(cls);
                        hashMap.put(cls, result);
                    } catch (Throwable e) {
                        throw new InitializationException(e);
                    }
                } else {
                    result = hashMap.get(cls);
                }
            } else {
                throw new IllegalStateException("Cannot initialize ".concat(
                        cls.getName()
                ).concat(". Cycle detected."));
            }
            return result;
        } finally {
            // endSection runs in finally, so a section begun here is closed on exceptions too.
            Trace.endSection();
        }
    }

    /**
     * These accessors and the setters below read and write the settings object of the ConfigHolder
     * in context, so a value set through one holder is seen by every holder sharing that
     * ConfigHolder.
     */
    public Configured getTertiaryConfig() {
        return ((ConfigHolder) this.context).settings.tertiary;
    }

    public Density3 getPrimaryConfig() {
        return ((ConfigHolder) this.context).settings.primary;
    }

    public LayoutDir getSecondaryConfig() {
        return ((ConfigHolder) this.context).settings.secondary;
    }

    public long getInterval() {
        return ((ConfigHolder) this.context).settings.interval;
    }

    /**
     * Caches in the glyph's two low state bits whether the text from start to end renders: 0 means
     * not yet checked, 1 not renderable, 2 renderable; bit 4 is kept. Example: state 4 and
     * hasGlyph true give 6, and 6 & 3 == 2 returns true. Later calls read the cache without asking
     * the paint again.
     */
    public boolean hasGlyphSequence(CharSequence charSequence, int start, int end, Glyph glyph) {
        int bits;
        if ((glyph.state & 3) == 0) {
            GlyphStore store = (GlyphStore) this.context;
            FlatTable reader = glyph.metadata();

            bits = reader.offset(8);
            if (bits != 0) {
                ((ByteBuffer) reader.buffer).getShort(bits + reader.position);
            }
            store.getClass();
            // A per-thread builder is reused across calls, so its length is reset before each use.
            ThreadLocal threadLocal = GlyphStore.builders;
            if (threadLocal.get() == null) {
                threadLocal.set(new StringBuilder());
            }
            StringBuilder sb = (StringBuilder) threadLocal.get();
            sb.setLength(0);
            while (start < end) {
                sb.append(charSequence.charAt(start));
                start++;
            }
            boolean hasGlyph = store.paint.hasGlyph(
                    sb.toString()
            );
            bits = glyph.state & 4;
            glyph.state = hasGlyph ? bits | 2 : bits | 1;
        }
        return (glyph.state & 3) == 2;
    }

    public boolean hasPendingWork() {
        return !((Items) ((RelayoutSet) this.backing).items).isEmpty() || !((Items) ((RelayoutSet) this.context).items).isEmpty() || !((Items) ((RelayoutSet) this.queue).items).isEmpty();
    }

    /**
     * Walks the trie rooted at the first member of the ListenerRunner in queue, one code point at
     * a time. An attempt either fails (action 1), keeps reading (2) or completes a sequence (3).
     * Each accepted sequence goes to the sink until maxCount sequences are handled or the sink
     * returns false; sink.result() is then returned. index must point inside the text on entry.
     */
    public Object segmentEmoji(CharSequence charSequence, int index, int end, int maxCount, boolean replaceAll, EmojiSink sink) {
        EmojiState state = new EmojiState((EmojiNode) ((ListenerRunner) this.queue).first);
        int codePointAt = Character.codePointAt(charSequence, index);
        boolean keepGoing = true;
        int found = 0;
        outer:
        while (true) {
            int segmentStart = index;
            while (index < end && found < maxCount && keepGoing) {
                EmojiNode next = (EmojiNode) state.current.children.get(codePointAt);
                // 1: no match, 2: keep reading, 3: sequence complete
                int action;
                // Not inside a sequence: a child of the root starts one at depth 1; anything else
                // is no match.
                if (state.mode != 2) {
                    if (next != null) {
                        state.mode = 2;
                        state.current = next;
                        state.depth = 1;
                        action = 2;
                    } else {
                        state.reset();
                        action = 1;
                    }
                } else if (next != null) {
                    state.current = next;
                    state.depth++;
                    action = 2;
                } else if (codePointAt == 65038) {
                    state.reset();
                    action = 1;
                } else if (codePointAt == 65039) {
                    action = 2;
                } else {
                    EmojiNode node = state.current;
                    if (node.glyph == null) {
                        state.reset();
                        action = 1;
                    } else if (state.depth == 1) {
                        if (!state.isEmojiStyle()) {
                            state.reset();
                            action = 1;
                        } else {
                            state.match = state.current;
                            state.reset();
                            action = 3;
                        }
                    } else {
                        state.match = node;
                        state.reset();
                        action = 3;
                    }
                }
                state.lastCodePoint = codePointAt;
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue;
                        }
                        // Unless replaceAll is set, a sequence the font already renders is skipped
                        // without counting toward maxCount. The code point that ended the sequence
                        // is not consumed and starts the next attempt at index.
                        if (!replaceAll && hasGlyphSequence(charSequence, segmentStart, index, state.match.glyph)) {
                            continue outer;
                        }
                        keepGoing = sink.handle(charSequence, segmentStart, index, state.match.glyph);
                        found++;
                        continue outer;
                    }
                    index += Character.charCount(codePointAt);
                    if (index < end) {
                        codePointAt = Character.codePointAt(charSequence, index);
                    }
                    continue;
                }
                // After a failed attempt, scanning resumes one code point past where that attempt
                // started. An attempt that read several code points is therefore retried from its
                // second one.
                index = Character.charCount(Character.codePointAt(charSequence, segmentStart)) + segmentStart;
                if (index < end) {
                    codePointAt = Character.codePointAt(charSequence, index);
                }
                continue outer;
            }
            // Handles a sequence still open when the text ends, under the same glyph, depth, count
            // and replaceAll rules as inside the loop.
            if (state.mode == 2 && state.current.glyph != null && (state.depth > 1 || state.isEmojiStyle()) && found < maxCount && keepGoing
                    && (replaceAll || !hasGlyphSequence(charSequence, segmentStart, index, state.current.glyph))) {
                sink.handle(charSequence, segmentStart, index, state.current.glyph);
            }
            return sink.result();
        }
    }

    /**
     * Returns whether the crop changed noticeably since the stored reference, or null when there is no comparison.
     */
    public Boolean computeImageHash(FrameData2 frame, ImageSize mapper, CropBox crop) {
        // Expects the kind 22 slots. The first usable call stores a reference and returns null;
        // later calls compare against it.
        PhashState state = (PhashState) context;
        byte[] grid = (byte[]) backing;
        FrameGeometry info = frame.layout;

        double top = crop.top;
        double left = crop.left;
        double cropHeight = crop.height;
        double cropWidth = crop.width;
        // Zero, negative or NaN crop sizes fail this test; they drop the reference, so the next
        // valid crop becomes a new reference.
        if (!(cropWidth > 0.0 && cropHeight > 0.0)) {
            state.hasReference = false;
            return null;
        }
        int frameWidth = info.width;
        int frameHeight = info.height;
        int startX = MathUtil2.clamp((int) MathUtil2.roundValue(mapper.mapX(left, top)), 0, Math.max(0, frameWidth - 1));
        int startY = MathUtil2.clamp((int) MathUtil2.roundValue(mapper.mapY(left, top)), 0, Math.max(0, frameHeight - 1));
        // The span is kept between 1 and the pixels left after the start, e.g. frame width 640,
        // start 600 and crop width 100 give a span of 40.
        int spanX = MathUtil2.clamp((int) MathUtil2.roundValue(cropWidth), 1, frameWidth - startX);
        int spanY = MathUtil2.clamp((int) MathUtil2.roundValue(cropHeight), 1, frameHeight - startY);
        // Samples every step-th pixel, so a span of 1000 gives step 2 and about 10 or 11 sampled
        // rows per grid cell.
        int stepY = Math.max(1, spanY / 384);
        int stepX = Math.max(1, spanX / 384);
        ImageLayout layout = frame.format;
        int height = layout.height;
        int width = layout.width;
        int rowStride = layout.rowStride;
        int pixelStride = layout.pixelStride;
        ByteBuffer byteBuffer = frame.buffer;
        byte[] array = byteBuffer.hasArray() ? byteBuffer.array() : null;
        int arrayOffset = byteBuffer.hasArray() ? byteBuffer.arrayOffset() : 0;
        // Average the crop into a 48x48 RGBA grid.
        for (int row = 0; row < 48; row++) {
            int rowStart = row * spanY / 48 + startY;
            // End is at least start+1, so a span shorter than 48 still gives each cell one pixel
            // (neighbouring cells repeat it); count is therefore never zero.
            int rowEnd = Math.max(rowStart + 1, (row + 1) * spanY / 48 + startY);
            for (int col = 0; col < 48; col++) {
                int colStart = col * spanX / 48 + startX;
                int colEnd = Math.max(colStart + 1, (col + 1) * spanX / 48 + startX);
                int count = 0;
                int sum1 = 0;
                int sum2 = 0;
                int sum0 = 0;
                for (int y = rowStart; y < rowEnd; y += stepY) {
                    for (int x = colStart; x < colEnd; x += stepX) {
                        int rotation = info.rotation;
                        int rowOffset;
                        int pixelOffset;
                        // Maps the upright crop coordinates back into the stored buffer for the
                        // frame rotation, e.g. at 90 degrees the buffer row is height-1-x and the
                        // buffer column is y.
                        if (rotation == 90) {
                            rowOffset = (height - 1 - x) * rowStride;
                            pixelOffset = y * pixelStride;
                        } else if (rotation == 180) {
                            rowOffset = (height - 1 - y) * rowStride;
                            pixelOffset = (width - 1 - x) * pixelStride;
                        } else if (rotation == 270) {
                            rowOffset = x * rowStride;
                            pixelOffset = (width - 1 - y) * pixelStride;
                        } else {
                            rowOffset = y * rowStride;
                            pixelOffset = x * pixelStride;
                        }
                        int offset = pixelOffset + rowOffset;
                        // The array path adds arrayOffset; the other path uses absolute
                        // ByteBuffer.get, which ignores the buffer position. Only the first three
                        // bytes of each pixel are read.
                        if (array != null) {
                            int index = arrayOffset + offset;
                            sum0 += array[index] & 255;
                            sum1 += array[index + 1] & 255;
                            sum2 += array[index + 2] & 255;
                        } else {
                            sum0 += byteBuffer.get(offset) & 255;
                            sum1 += byteBuffer.get(offset + 1) & 255;
                            sum2 += byteBuffer.get(offset + 2) & 255;
                        }
                        count++;
                    }
                }
                int cell = (row * 48 + col) * 4;
                grid[cell] = (byte) (sum0 / count);
                grid[cell + 1] = (byte) (sum1 / count);
                grid[cell + 2] = (byte) (sum2 / count);
                // The fourth byte of each grid cell is set to 255.
                grid[cell + 3] = -1;
            }
        }
        ImageLayout gridLayout = (ImageLayout) this.queue;
        float[] cellDiffs = state.cellDiffs;
        float[] luma = state.current;
        // Holders not built with the 48x48 layout lose their reference and return null.
        if (gridLayout.width != 48 || gridLayout.height != 48) {
            state.hasReference = false;
            return null;
        }
        float sum = 0.0f;
        for (int row = 0; row < 48; row++) {
            for (int col = 0; col < 48; col++) {
                int index = gridLayout.rowStride * row + gridLayout.pixelStride * col;
                float red = 77.0f * (grid[index] & 255);
                float redGreen = 150.0f * (grid[index + 1] & 255) + red;
                // The weights 77, 150 and 29 add up to 256, so dividing by 256 keeps each value
                // within 0 to 255.
                float value = (29.0f * (grid[index + 2] & 255) + redGreen) / 256.0f;
                luma[row * 48 + col] = value;
                sum += value;
            }
        }
        // 2304 is the number of grid cells, 48 * 48.
        float mean = sum / 2304.0f;
        if (!state.hasReference) {
            state.reference = Arrays.copyOf(luma, luma.length);
            state.referenceMean = mean;
            state.hasReference = true;
            return null;
        }
        Arrays.fill(cellDiffs, 0, cellDiffs.length, 0.0f);
        float meanShift = mean - state.referenceMean;
        boolean changed = false;
        float totalDiff = 0.0f;
        // Compare against the reference after removing the overall brightness shift, summed per 8x8 block.
        for (int row = 0; row < 48; row++) {
            for (int col = 0; col < 48; col++) {
                int index = row * 48 + col;
                // Subtracting the mean shift ignores uniform brightness changes: if every cell
                // brightens by 10, every diff is 0.
                float diff = Math.abs(luma[index] - state.reference[index] - meanShift);
                totalDiff += diff;
                // Groups the grid into 6x6 blocks of 8x8 cells, numbered 0 to 35.
                int block = row / 8 * 6 + col / 8;
                cellDiffs[block] += diff;
            }
        }
        // Change means an average diff above 9 over the grid, or above 24 within any block.
        // Example: one block brightening by 30 shifts the mean by about 0.83, leaving diffs of
        // about 29.2 there and 0.83 elsewhere. The grid average of about 1.6 passes, but that
        // block's 29.2 exceeds 24.
        if (totalDiff / 2304.0f > 9.0f) {
            changed = true;
        } else {
            int length = cellDiffs.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                } else if (cellDiffs[i] / 64.0f > 24.0f) {
                    changed = true;
                    break;
                } else {
                    i++;
                }
            }
        }
        // Only a change replaces the reference, so slow drift builds up against the old reference
        // until it crosses a threshold.
        if (changed) {
            state.reference = Arrays.copyOf(luma, luma.length);
            state.referenceMean = mean;
        }
        return changed;
    }

    /**
     * Uses the EventDatabase in backing, the SchedulerPolicy in queue and the Context in context.
     * The job id is an Adler32 checksum of package name, backend name, priority code and extras,
     * truncated to int, so the same record always maps to the same id.
     */
    public void scheduleJob(BatchContext record, int attempt, boolean force) {
        SchedulerPolicy policy = (SchedulerPolicy) this.queue;
        Context context;
        ComponentName name = new ComponentName(
                context = (Context) this.context,
                JobInfoSchedulerService.class
        );
        JobScheduler systemService = (JobScheduler) context.getSystemService("jobscheduler");
        Adler32 adler = new Adler32();
        adler.update(context.getPackageName().getBytes(Charset.forName(
                "UTF-8"
        )));
        adler.update(record.backendName.getBytes(Charset.forName(
                "UTF-8"
        )));
        adler.update(ByteBuffer.allocate(4).putInt(PriorityMapper.toCode(record.priority)).array());
        byte[] extras = record.extras;
        if (extras != null) {
            adler.update(extras);
        }
        int jobId = (int) adler.getValue();
        // Without force, a pending job with this id and an attempt number at least as high makes
        // scheduling a no-op.
        if (!force) {
            Iterator<JobInfo> iterator = systemService.getAllPendingJobs().iterator();
            while (iterator.hasNext()) {
                JobInfo next = iterator.next();
                if (((BaseBundle) next.getExtras()).getInt("attemptNumber") >= attempt && next.getId() == jobId) {
                    Logging.logDebug("JobInfoScheduler", "Upload for context %s is already scheduled. Returning...", record);
                    return;
                }
            }
        }
        // A missing transport_contexts row counts as a next request time of 0; the cursor is
        // closed in finally even if reading fails.
        Cursor cursor = ((EventDatabase) this.backing).getDb().rawQuery("SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?", new String[]{record.backendName, String.valueOf(PriorityMapper.toCode(record.priority))});
        Long l;
        try {
            if (cursor.moveToNext()) {
                l = cursor.getLong(0);
            } else {
                l = 0L;
            }
        } finally {
            cursor.close();
        }
        long longValue = l;
        JobInfo.Builder builder = new JobInfo.Builder(jobId, name);
        builder.setMinimumLatency(policy.delayFor(record.priority, longValue, attempt));
        Set flags = ((PriorityConfig) policy.configs.get(record.priority)).flags;
        if (flags.contains(JobFlag.NETWORK_UNMETERED)) {
            // 2 and 1 are JobInfo's unmetered and any network types.
            builder.setRequiredNetworkType(2);
        } else {
            builder.setRequiredNetworkType(1);
        }
        if (flags.contains(JobFlag.DEVICE_CHARGING)) {
            builder.setRequiresCharging(true);
        }
        if (flags.contains(JobFlag.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true);
        }
        // Stores the attempt number here so the pending-job check above can read it back; extras
        // are Base64-encoded because the bundle holds them as a string.
        PersistableBundle persistableBundle = new PersistableBundle();
        ((BaseBundle) persistableBundle).putInt("attemptNumber", attempt);
        ((BaseBundle) persistableBundle).putString("backendName", record.backendName);
        ((BaseBundle) persistableBundle).putInt("priority", PriorityMapper.toCode(record.priority));

        if (extras != null) {
            ((BaseBundle) persistableBundle).putString("extras", Base64.encodeToString(extras, 0));
        }

        builder.setExtras(persistableBundle);
        Log.d("TransportRuntime.JobInfoScheduler", String.format("Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d", record, Integer.valueOf(jobId), Long.valueOf(policy.delayFor(record.priority, longValue, attempt)), l, Integer.valueOf(attempt)));
        // Scheduling again under the same id replaces any pending JobScheduler job with that id.
        systemService.schedule(builder.build());
    }

    public void setInterval(long interval) {
        ((ConfigHolder) context).settings.interval = interval;
    }

    public void setPrimaryConfig(Density3 density) {
        ((ConfigHolder) this.context).settings.primary = density;
    }

    public void setSecondaryConfig(LayoutDir direction) {
        ((ConfigHolder) this.context).settings.secondary = direction;
    }

    public void setTertiaryConfig(Configured configured) {
        ((ConfigHolder) this.context).settings.tertiary = configured;
    }

    /**
     * flags bit 1 keeps the source's backing, bit 2 its queue and bit 4 its context; cleared bits
     * take the matching argument. Example: flags 5 keep backing and context and take text as
     * queue. getClass() throws NullPointerException if segment is null.
     */
    public static TripleHolder copy(TripleHolder segment, WorkRequestBuilder workRequestBuilder, Text text, EventSource writer, int flags) {
        RequestBase workRequestBuilder2 = (flags & 1) != 0 ? (RequestBase) segment.backing : workRequestBuilder;
        Text text2 = (flags & 2) != 0 ? (Text) segment.queue : text;
        EventSource writer2 = (flags & 4) != 0 ? (EventSource) segment.context : writer;
        segment.getClass();
        return new TripleHolder(workRequestBuilder2, text2, writer2);
    }
}
