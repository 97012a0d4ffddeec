package unnamed;

import android.os.PowerManager;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import dev.jalrovex.app.JalroVexApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app's hub, made once by JalroVexApplication: it owns the recognition pipeline, the session's
 * finds, the boot state the loading screen shows, the scanner's run state and the camera
 * permission, analytics and the update check; the screens read its state flows.
 */
public final class ScanController extends ScanSession {
    public final JalroVexApplication app;
    public final CardRecognizer pipeline;
    public final Logger2 logger = Logger2.SHARED;
    public final Analytics analytics;
    public final UpdateChecker cache;
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    public final PowerManager powerManager;
    /** The app log as the boot step posts its summary to it. */
    public final DiagnosticsLog diagnostics = Logger2.SHARED;
    /** The installed bundle (models and catalogue) and the state of its optional descriptors.bin. */
    public final ModelStore modelStore;
    /** The session's finds, captures and undo history (SQLite). */
    public final SessionDatabase storage;
    /** The scanner settings, kept in the settings DataStore. */
    public final SettingsStore settings;
    /** The phone's haptics (the vibration setting's preview). */
    public final DeviceMonitor deviceMonitor;
    /** The kept state the scanner and its screens read: the settings flow and the scope saves run in. */
    public final ModuleHolder stateHolder;
    /** The kept state under the name the scan screen reads the settings flow by (store.flow). */
    public final ModuleHolder store;
    /** The optional descriptor index past the required boot files (IndexLoadJob reads and loads it). */
    public final BootExtras extras = new BootExtras(this);

    /** Set by the debug extra jalrovex.notices; 0 until then. */
    public final StateSlot noticeState = new StateSlot(0);
    public final StateSlot scanState = new StateSlot(RunState.OFF);
    public final StateSlot cameraPermission = new StateSlot(PermissionState.UNDECIDED);
    public final StateSlot finds = new StateSlot(Collections.emptyList());
    public final StateSlot fromCache = new StateSlot(Boolean.FALSE);
    /** Null while booting; BootReady once the final boot step (IndexLoadJob) has run. */
    public final StateSlot bootState = new StateSlot(null);
    /** The boot's outcome: a ScanLoadFailure when a step failed (the loading screen shows it), TRUE once ready. */
    public final StateSlot analysisRunning = new StateSlot(Boolean.FALSE);
    /** The scanner's status line ("looking…", a card's name...), a ScanStatus; looking, without text, before the first (the diagnostics screen reads its state). */
    public final StatusSlot detectionStatus = new StatusSlot(new ScanStatus("", ScanState.LOOKING));
    /** The scanner's latest overlay frame (DrawOptions), published only while debugDraw is on. */
    public final StateSlot lastCapture = new StateSlot(null);
    /** How long the latest read took, in ms. */
    public final StateSlot readMillis = new StateSlot(0.0);
    /** The latest read's verdict as text ("accepted — ..."). */
    public final StateSlot lastDecision = new StateSlot("");
    /** The scanner's running figures (PipelineStats) for the diagnostics screen; see publishStats. */
    public final StateSlot pipelineStats = new StateSlot(PipelineStats.EMPTY);
    /** Where the camera is (CameraState) for the diagnostics screen. */
    public final StateSlot cameraState = new StateSlot(CameraState.OFF);
    /** The scanner's status line (ScanStatus) under the diagnostics screen's name. */
    public final StatusSlot status = detectionStatus;
    /** The progress of a scan the scan screen shows in a dialog (its text), or null when none runs. */
    public final StateSlot scanProgress = new StateSlot(null);
    /** The app log the diagnostics screen shows. */
    public final LogSource logLines = Logger2.SHARED;
    /** True while the device has taken the camera away (another app, an error). */
    public final StateSlot cameraInterrupted = new StateSlot(Boolean.FALSE);
    /** Why the camera preview could not start its session (a message); null when it started. */
    public final StateSlot lastError = new StateSlot(null);
    /** The latest focus check of a placed card (FocusEvent); null before the first. */
    public final FocusSlot focusStats = new FocusSlot();
    /** The latest read the scanner logged (ScanCallback); the find is made from it. */
    public final StateSlot lastRead = new StateSlot(null);
    /** The latest refinement of a logged read (FrameReport: printed collector number or set symbol). */
    public final StateSlot lastRefinement = new StateSlot(null);
    /** A line the Scans list shows under its header (a recovered or damaged session...), or null. */
    public final StateSlot noticeMessage = new StateSlot(null);
    /** Per screen section ("scans"...), a message to show while that section's count differs from the one seen. */
    public final StateSlot sectionMessages = new StateSlot(Collections.emptyMap());
    /** Per screen section ("scans"...), the count the section's message is about. */
    public final StateSlot sectionCounts = new StateSlot(Collections.emptyMap());
    /** What the activity follows of the boot (MainActivityLambda): its state, and its outcome. */
    public final StateSlot primaryState = bootState;
    public final StateSlot secondaryState = analysisRunning;
    /** The boot's files as the loading screen lists them, in order. */
    public final MutableStateFlow<List<ModelFile>> queue = StateFlowKt.MutableStateFlow(Collections.emptyList());
    /** Bytes the boot has loaded so far, of costUnit, the bytes it loads in all. */
    public final MutableStateFlow<Long> totalCost = StateFlowKt.MutableStateFlow(0L);
    public final MutableStateFlow<Long> costUnit = StateFlowKt.MutableStateFlow(0L);
    /** The scanner's latest overlay frame and the display's rate, for the on-screen diagnostics. */
    public final ScanClock scanClock = new ScanClock(this);
    /** The frame rates and last decision, for the on-screen diagnostics. */
    public final FrameStatsSource frameStats = new FrameStatsSource(this);
    /** The camera capture's asked rate and description, for the on-screen diagnostics. */
    public final CaptureInfo capture = new CaptureInfo(this);
    public long bootStartedAt;
    /** Whether the activity is in front (ActivityLifecycleObserver). */
    public volatile boolean cameraReady;
    public volatile boolean ready;

    public ScanController(JalroVexApplication app, CardRecognizer pipeline) {
        this.app = app;
        this.pipeline = pipeline;
        this.recognizer = pipeline;
        pipeline.session = this;
        this.analytics = new Analytics(app);
        this.cache = new UpdateChecker(app);
        this.detectionStatus.message = cache.getVisibleUpdate();
        this.powerManager = (PowerManager) app.getSystemService(PowerManager.class);
        this.modelStore = new ModelStore(app);
        this.storage = new SessionDatabase(app);
        this.storage.rebuildListener = report -> noticeMessage.setValue(
                "The damaged session was rebuilt: kept " + report.finds + " finds, " + report.pictures + " pictures.");
        this.deviceMonitor = new DeviceMonitor(app);
        this.announcer = new Announcer(deviceMonitor);
        this.settings = new SettingsStore(SettingsStoreKt.getSettingsDataStore(app), scope);
        this.stateHolder = new ModuleHolder(app, settings, new ContextScope(scope.getCoroutineContext()));
        this.store = this.stateHolder;
        this.updateChecker = cache;
        this.settingsStore = settings;
        this.usagePreferences = analytics;
        this.downloader = new BundleDownloader(app, new WorkScope(scope.getCoroutineContext()), logger,
                modelStore.rootDir, modelStore.stagingDir, modelStore.descriptorState, null);
        this.multipleCameras = CameraChoices.list(app).size() > 1;
        RelativeRect keptArea = SaveQuadTask.kept(app);
        if (keptArea != null) {
            state.regionFlow.setValue(keptArea);
        }
    }

    /**
     * Starts the boot once: the bundle is installed from the assets, then the detector, the
     * embedder and the catalogue load in the background, each row of the loading screen following
     * its step; a failed step stops the boot and shows its failure. The update check runs beside.
     */
    public final void start() {
        if (bootStartedAt != 0L) {
            return;
        }
        bootStartedAt = SystemClock.elapsedRealtime();
        queue.setValue(Arrays.asList(
                new ModelFile(TaskKind.BUNDLE, LoadState.QUEUED, false, 0L, 0L),
                new ModelFile(TaskKind.DETECTOR, LoadState.QUEUED, false, 0L, 0L),
                new ModelFile(TaskKind.EMBEDDER, LoadState.QUEUED, false, 0L, 0L),
                new ModelFile(TaskKind.INDEX, LoadState.QUEUED, false, 0L, 0L),
                new ModelFile(TaskKind.EXTRAS, LoadState.QUEUED, true, 0L, 0L)));
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, continuation) -> {
            boot();
            return Unit.INSTANCE;
        });
        long now = System.currentTimeMillis();
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (s, continuation) -> cache.checkForUpdate(now, continuation));
    }

    private void boot() {
        TaskKind step = TaskKind.BUNDLE;
        try {
            ScanSettings params = settings.loadBlocking();
            BundleDownloader installer = new BundleDownloader(app, new WorkScope(scope.getCoroutineContext()), logger,
                    modelStore.rootDir, modelStore.stagingDir, modelStore.descriptorState, null);
            loading(step, 0L, 0L);
            long copied = installer.downloadBundle((done, total) -> loading(TaskKind.BUNDLE, done, total));
            setStage(step, new StateUpdater((byte) 27));
            String runtime = resolveRuntime(params.detector);
            step = TaskKind.DETECTOR;
            loading(step, 0L, 0L);
            long start = SystemClock.elapsedRealtime();
            pipeline.loadDetector(modelStore.rootDir, params.detector, runtime);
            long detectorMs = SystemClock.elapsedRealtime() - start;
            setStage(step, new StateUpdater((byte) 27));
            step = TaskKind.EMBEDDER;
            loading(step, 0L, 0L);
            start = SystemClock.elapsedRealtime();
            pipeline.loadEmbedder(modelStore.rootDir, runtime);
            long embedderMs = SystemClock.elapsedRealtime() - start;
            setStage(step, new StateUpdater((byte) 27));
            step = TaskKind.INDEX;
            loading(step, 0L, 0L);
            start = SystemClock.elapsedRealtime();
            pipeline.loadCatalogue(modelStore.getFiles(), params.setSymbols, params.orb, progress -> {
                loading(TaskKind.INDEX, progress.loaded, progress.total);
                return Unit.INSTANCE;
            });
            long indexMs = SystemClock.elapsedRealtime() - start;
            SavedSession session = new SessionFinds(storage).load();
            CoroutineBuilders.launch(scope, null, null,
                    new IndexLoadJob(this, copied, session.finds, params, detectorMs, embedderMs, indexMs, null), 3);
        } catch (Throwable e) {
            logger.log("boot", step.name().toLowerCase(Locale.ROOT) + " failed: " + e, true);
            setStage(step, (Function1) row -> ((ModelFile) row).with(LoadState.FAILED, ((ModelFile) row).loadedBytes, ((ModelFile) row).totalBytes));
            analysisRunning.updateState(null, new ScanLoadFailure(String.valueOf(e.getMessage() != null ? e.getMessage() : e)));
        }
    }

    private void loading(TaskKind step, long loaded, long total) {
        setStage(step, (Function1) row -> ((ModelFile) row).with(LoadState.LOADING, loaded, total));
    }

    /** The permission as the activity found it on resume; a missing one blocks the scanner. */
    public final void onPermissionChanged(boolean granted, boolean showRationale) {
        cameraPermission.updateState(null, granted ? PermissionState.GRANTED : (showRationale ? PermissionState.UNDECIDED : PermissionState.DENIED));
        if (!granted) {
            scanState.updateState(null, RunState.BLOCKED);
        } else if (scanState.getValue() == RunState.BLOCKED) {
            scanState.updateState(null, ready ? RunState.STOPPED : RunState.OFF);
        }
    }

    /**
     * The answer to the camera permission request. A grant unblocks the scanner; after a refusal
     * the prompt's own flag says the request was already made, so a missing grant counts as denied.
     */
    public final void onPermissionResult(boolean granted) {
        onPermissionChanged(granted, false);
    }

    /** The loading screen's Retry after a failed boot: clears the failure and starts the boot again. */
    public final void recoverSession() {
        if (analysisRunning.getValue() instanceof ScanLoadFailure) {
            analysisRunning.updateState(null, Boolean.FALSE);
            bootStartedAt = 0L;
            start();
        }
    }

    /**
     * Moves the boot row of stage through update (ModelFile to ModelFile), then recounts the bytes
     * the loading screen's percent and MB line show: those of the required rows (an optional row is
     * marked isDone and may go on in the background).
     */
    public final void setStage(TaskKind stage, Function1 update) {
        List<ModelFile> rows;
        List<ModelFile> next;
        do {
            rows = queue.getValue();
            next = new ArrayList<>(rows.size());
            for (ModelFile row : rows) {
                next.add(row.file == stage ? (ModelFile) update.invoke(row) : row);
            }
        } while (!queue.compareAndSet(rows, next));
        long loaded = 0L;
        long total = 0L;
        for (ModelFile row : next) {
            if (!row.isDone) {
                loaded += row.loadedBytes;
                total += row.totalBytes;
            }
        }
        totalCost.setValue(loaded);
        costUnit.setValue(total);
    }

    /**
     * The runtime key (Backend.key) the detector of size and the embedder load with: the first
     * runtime whose model files for size are installed (ONNX Runtime CPU comes first), else ONNX
     * Runtime CPU, whose loader then names the missing file.
     */
    public final String resolveRuntime(InputSize size) {
        List<Backend> available = ModelLoader.listAvailableBackends(modelStore.rootDir, size);
        return available == null || available.isEmpty() ? Backend.ORT_CPU.key : available.get(0).key;
    }

    /**
     * Makes the pipeline run the detector of size before the scanner is built for the settings:
     * loads it on the runtime resolveRuntime picks unless it is the one loaded. A failure is logged
     * and the loaded detector stays.
     */
    public final void applyDetector(InputSize size) {
        if (pipeline.detectorSpecInUse == size) {
            return;
        }
        try {
            pipeline.loadDetector(modelStore.rootDir, size, resolveRuntime(size));
        } catch (Exception e) {
            logger.log("boot", "detector " + size.id + " not loaded: " + e, true);
        }
    }

    /** Publishes a copy of the scanner's running figures (CardScanner.stats) to the diagnostics screen. */
    public final void publishStats(ScanStats stats) {
        pipelineStats.setValue(PipelineStats.of(stats));
    }

    /** The finds as an export file's text in the format, under the export options (see ExportRules). */
    public String buildExport(CsvFormat format, FloatingDrawingWidget options) {
        return ExportRules.export((java.util.List) finds.getValue(), format, options);
    }

    /** The file name an export in the format is offered under, e.g. "jalrovex-manabox.csv". */
    public static String defaultFileName(CsvFormat format) {
        return ExportRules.defaultFileName(format);
    }

    /** The Scans list's "clear": every find, undo step and capture goes; finds empty once the store has cleared. */
    public final void clearSession() {
        if (new SessionFinds(storage).clear() != null) {
            finds.setValue(Collections.emptyList());
        }
    }

    /** Removes the find id from the session (undoable on the "scans" surface). */
    public final void removeFind(String id) {
        removeFind("scans", id);
    }

    /** Removes the find id from the session (undoable on surface). */
    @SuppressWarnings("unchecked")
    public final void removeFind(String surface, String id) {
        finds.setValue(new SessionFinds(storage).removeFind((List<ItemViewModel>) finds.getValue(), surface, id));
    }

    /** Applies edit to the find id (undoable on surface under the edit's label). */
    @SuppressWarnings("unchecked")
    public final void updateFind(String surface, String id, FindEdit edit) {
        finds.setValue(new SessionFinds(storage).edit((List<ItemViewModel>) finds.getValue(), surface, id, edit.label, edit.change));
    }

    /** The review's choice: the find id becomes printing, chosen by the user (undoable on surface). */
    @SuppressWarnings("unchecked")
    public final void choosePrinting(String surface, String id, Printing printing) {
        finds.setValue(new SessionFinds(storage).choosePrinting((List<ItemViewModel>) finds.getValue(), surface, id, printing));
    }

    /** Prices the find id as finish; AUTO goes back to the assumed finish (undoable on surface). */
    @SuppressWarnings("unchecked")
    public final void setFinish(String surface, String id, Callback finish) {
        finds.setValue(new SessionFinds(storage).setFinish((List<ItemViewModel>) finds.getValue(), surface, id, StoredFinish.valueOf(finish.name())));
    }

    /** "Not this card": the find id goes back into review with the scanner's reading (undoable on surface). */
    @SuppressWarnings("unchecked")
    public final void rejectReview(String surface, String id) {
        finds.setValue(new SessionFinds(storage).rejectReview((List<ItemViewModel>) finds.getValue(), surface, id));
    }

    /** A saved session parked until the controller is ready (ActionThunk kind 4), then recovered. */
    public SavedSession restoreState;
    /** Read times of this run (ActionThunk kind 10). */
    public final Stats stats = new Stats();
    /** The last read time in ms, and the verdict line the camera panel shows. */
    public final StateSlot lastFps = new StateSlot(0.0);
    public final StateSlot cameraLabel = new StateSlot("");
    /** Recent read times by read id, at most 32. */
    public final java.util.HashMap resultMap = new java.util.HashMap();
    /** Under the names the scan job (ScanJob) records a find with: the finds newest first, the log, the read times by frame time. */
    public final StateSlot history = finds;
    public final Logger2 log = logger;
    public final java.util.Map readTimes = resultMap;
    /** The id of the latest find (set once the find is in the list). */
    public final StateSlot latestScanId = new StateSlot(null);
    /** The latest read time in ms, which a find whose own read time is gone reports. */
    public final StateSlot averageReadMs = lastFps;
    /** The latest find's flash over the preview (ScanFlashEvent), and its sequence number. */
    public final StateSlot overlay = new StateSlot(null);
    public int overlaySeq;
    /** Finds recorded in this run, and the wall-clock ms of the last (kept strictly increasing). */
    public int scanCount;
    public long lastScanAt;
    /** The find's chime and vibration. */
    public final ScanSound chimes = new ScanSound();
    public final Announcer announcer;
    public final CardRecognizer recognizer;

    /** Puts a saved session's finds back into the list (they are already in the store). */
    public final void recoverSession(SavedSession session) {
        restoreState = null;
        finds.setValue(session.finds);
    }

    /**
     * Logs a warning once the reads run slow: the median of the last 20 read times above 250 ms
     * (or after the thermal status reached severe) while the scanner runs.
     */
    public final void checkSpeed() {
        java.util.ArrayList values = stats.values;
        int n = values.size();
        if (n < 20 || n % 20 != 0) {
            return;
        }
        double[] recent = new double[20];
        for (int i = 0; i < 20; i++) {
            recent[i] = ((Number) values.get(n - 20 + i)).doubleValue();
        }
        Arrays.sort(recent);
        double median = (recent[9] + recent[10]) / 2.0;
        if (median > 250.0 || stats.thermal >= PowerManager.THERMAL_STATUS_SEVERE) {
            logger.log("speed", String.format(Locale.ROOT, "reads are slow: median %.0f ms over the last 20, thermal %d", median, stats.thermal), false);
        }
    }

    /** Turns the camera's torch on or off: applied at once to a bound camera, and again after a rebind. */
    public final void setTorch(boolean on) {
        AnalysisCameraFramesKt.switchTorch(pipeline.camera, on);
    }

    /** The camera controls' state: the manual focus level and the custom scanning area (LayoutUtils). */
    public final ScanViewState state = new ScanViewState();

    /**
     * The focus pill's level (0 far .. 1 near): kept, and the camera is pinned there (focus bias 1 -
     * level, the bias counting from the nearest focus) and refocused when a lens is bound.
     */
    public final void setFocusLevel(double level) {
        state.levelFlow.setValue(level);
        AnalysisCameraController camera = pipeline.camera;
        camera.focusBias = 1.0 - level;
        CameraHandle bound = camera.camera;
        LensInfo lens = camera.activeLens;
        if (bound != null && lens != null) {
            camera.applyFocus(bound, lens);
        }
    }

    /** The custom scanning area the user dragged to. */
    public final void setScanRegion(RelativeRect region) {
        state.regionFlow.setValue(region);
    }

    /** True while a finger drags a scan control (the scanning area's corner). */
    public final StateSlot dragging = new StateSlot(Boolean.FALSE);

    public final void setDragging(boolean on) {
        dragging.updateState(null, on);
    }

    /** Runs a store write on the IO dispatcher, off the main thread. */
    public final kotlinx.coroutines.Job persistWith(kotlin.coroutines.CoroutineContext context, UnitAction write) {
        return BuildersKt.launch(scope, context != null ? context : Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> write.run());
    }

    public final void onReady() {
        ready = true;
        analysisRunning.updateState(null, Boolean.TRUE);
        resumeScan();
    }

    public final void pauseScan() {
        if (scanState.getValue() == RunState.RUNNING) {
            scanState.updateState(null, RunState.STOPPED);
        }
    }

    public final void resumeScan() {
        if (ready && cameraReady && cameraPermission.getValue() == PermissionState.GRANTED) {
            scanState.updateState(null, RunState.RUNNING);
        }
    }
}
