/*
 * A coroutine body that applies ScanSettings to a ScanController's recognition pipeline in one of
 * two forms chosen by variant. Variant 0 adds or drops the set-symbol table on the recognizer's
 * hash index. Any other variant rebuilds the CardScanner unless the current one already uses the
 * requested detector and limits: it loads a different detector if needed, stops the old scanner
 * and waits for its executors, releases retired models, then wires up a new scanner, and
 * afterwards pushes the settings to the frame reader and sets trace logging. create copies host,
 * request and variant into a fresh instance, and invoke runs that instance's body at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public final class ModelSwitchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 selects the symbol-table update in invokeSuspend; any other value selects the detector and
     * scanner switch.
     */
    public final byte variant;
    public final ScanController host;
    public final ScanSettings request;

    public ModelSwitchJob(final ScanController scanController, final ScanSettings scanSettings, final Continuation continuation, final byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.host = scanController;
        this.request = scanSettings;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        byte variant = this.variant;
        final ScanSettings scanSettings = this.request;
        final ScanController scanController = this.host;
        // Any non-zero variant becomes 1, which invokeSuspend handles like every other non-zero
        // value.
        switch (variant) {
            case 0:
                return new ModelSwitchJob(scanController, scanSettings, continuation, (byte) 0);
            default:
                return new ModelSwitchJob(scanController, scanSettings, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) o;
        Continuation continuation = (Continuation) o2;
        // Both branches build a fresh instance with the given continuation and run its body
        // immediately; whatever invokeSuspend returns is dropped and Unit is returned.
        switch (variant) {
            case 0:
                ((ModelSwitchJob) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((ModelSwitchJob) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.variant) {
                case 0: {
                    ResultHandler.throwOnFailure(obj);
                    ScanController scanController = this.host;
                    CardRecognizer recognizer = scanController.pipeline;
                    ModelDirectory rootDir = scanController.modelStore.getFiles();

                    boolean setSymbols = this.request.setSymbols;

                    // No index means nothing to update. With setSymbols off the table is cleared;
                    // with it on, set_symbols.json under the model files is read only when no
                    // table is present, so an existing table is kept rather than reloaded.
                    HashIndex index = recognizer.index;
                    if (index != null) {
                        if (!setSymbols) {
                            index.symbols = null;
                        } else if (index.symbols == null) {
                            File symbolsFile = rootDir.resolveFile("set_symbols.json");
                            SymbolTable symbols = null;
                            try {
                                // A read or parse failure leaves the table null, so the next call
                                // with setSymbols on tries the file again.
                                symbols = SetSymbols.parse(ModelBytes.read(symbolsFile));
                            } catch (Exception ignored) {
                                // an unreadable symbols file leaves the table unset
                            }
                            index.symbols = symbols;
                        }
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    ResultHandler.throwOnFailure(obj);
                    // Breaking out of this block skips the rebuild but still reaches the settings
                    // update that follows it.
                    switchModel: {
                        // The rebuild is skipped only when a scanner exists, its detector size
                        // equals the requested one, and the stored limits equal those derived from
                        // the new settings.
                        if (this.host.pipeline.detectorSpec != null
                                && this.host.pipeline.detectorSpecInUse == this.request.detector) {
                            ScanPacing currentLimits = this.host.pipeline.requestedLimits;
                            if (Equality.areEqual(currentLimits, ValueBoxes.adjustRange(this.request))) {
                                break switchModel;
                            }
                        }
                        InputSize inUse = this.host.pipeline.detectorSpecInUse;
                        InputSize inputSize = this.request.detector;
                        // The detector is reloaded only when its size differs, so a change in
                        // limits alone reuses the loaded detector while still building a new
                        // scanner.
                        if (inUse != inputSize) {
                            ScanController scanController = this.host;
                            scanController.pipeline.loadDetector((File) scanController.modelStore.rootDir, inputSize,
                                    scanController.resolveRuntime(inputSize));
                        }
                        final CardRecognizer cardRecognizer = this.host.pipeline;
                        final ScanSettings scanSettings = this.request;
                        final PoseDetector poseDetector = cardRecognizer.detector;
                        // Detector, embedder and index must all be loaded; a missing one goes to
                        // Errors.fail and the body returns null before the old scanner is stopped
                        // or the settings are applied.
                        if (poseDetector == null) {
                            Errors.fail("detector not loaded");
                            return null;
                        }
                        final Embedder embedder = cardRecognizer.embedder;
                        if (embedder == null) {
                            Errors.fail("embedder not loaded");
                            return null;
                        }
                        final HashIndex index = cardRecognizer.index;
                        if (index == null) {
                            Errors.fail("index not loaded");
                            return null;
                        }
                        final CardScanner detectorSpec = cardRecognizer.detectorSpec;
                        boolean stoppedCleanly;
                        if (detectorSpec != null) {
                            final ExecutorService refineExecutor = detectorSpec.workExecutor;
                            final ExecutorService readExecutor = detectorSpec.readExecutor;
                            final Logger2 diagnostics = detectorSpec.diagnostics;
                            final ReentrantLock reentrantLock = detectorSpec.lock;
                            // The running flag and the gate release are changed under the
                            // scanner's own lock; the gate is released only if it holds something.
                            reentrantLock.lock();
                            try {
                                detectorSpec.running = false;
                                final CardGate cardGate = detectorSpec.cardGate;
                                if (cardGate.hold != null) {
                                    cardGate.release();
                                }
                            } finally {
                                reentrantLock.unlock();
                            }
                            final int frameCount = detectorSpec.frameCount;
                            // The divisor is at least 1, so a scanner that saw no frames reports
                            // its letterbox total divided by 1 instead of dividing by zero; 900
                            // over 30 frames gives 30.
                            final int meanDetect = (int) (detectorSpec.letterboxTotal / Math.max(frameCount, 1));
                            final int size = detectorSpec.recentReads.size();
                            String summary = Bits2.builderOf("scan stopped after ", frameCount,
                                    " frames \u2014 mean detect ", meanDetect, "ms, ")
                                    .append(size).append(" distinct printing(s) seen").toString();
                            diagnostics.log("detect", summary, false);
                            // Reads are shut down before refinement; shutdown stops new tasks from
                            // being accepted but does not interrupt running ones.
                            readExecutor.shutdown();
                            refineExecutor.shutdown();
                            // One 5-second deadline covers both waits: if reads take 3 s,
                            // refinement gets about 2 s, and Math.max keeps the timeout from going
                            // negative once the deadline has passed.
                            final long deadline = System.nanoTime() + 5000000000L;
                            final TimeUnit unit = TimeUnit.NANOSECONDS;
                            final boolean readsDone = readExecutor.awaitTermination(
                                    Math.max(0L, deadline - System.nanoTime()), unit);
                            final boolean refinementDone = refineExecutor.awaitTermination(
                                    Math.max(0L, deadline - System.nanoTime()), unit);
                            // If either executor is still busy, the entry is logged with the true
                            // flag and names each executor's state.
                            if (!readsDone || !refinementDone) {
                                diagnostics.log("session",
                                        CoreUtils.join("closed with work still running after 5000 ms (reads ",
                                                readsDone ? "done" : "busy", ", refinement ",
                                                !refinementDone ? "busy" : "done", ")"), true);
                            }
                            stoppedCleanly = readsDone && refinementDone;
                        } else {
                            // Having no previous scanner counts as a clean stop, so retired models
                            // are released right away.
                            stoppedCleanly = true;
                        }
                        final ArrayList retiredDetectors = cardRecognizer.retiredDetectors;
                        releaseRetired: {
                            List list;
                            // The list is copied and cleared while its monitor is held and the
                            // models are closed after it is released; if the old scanner did not
                            // stop cleanly, the retired models stay in the list.
                            synchronized (retiredDetectors) {
                                // models are only released once the old scanner has fully stopped
                                if (!stoppedCleanly) {
                                    break releaseRetired;
                                }
                                list = ListHelpers.toList(cardRecognizer.retiredDetectors);
                                cardRecognizer.retiredDetectors.clear();
                            }
                            // A close failure becomes a ResultFailure and is logged, so one
                            // failing model neither stops the others from closing nor aborts the
                            // switch.
                            for (AutoCloseable closeable : (List<AutoCloseable>) list) {
                                Object outcome;
                                try {
                                    CoreUtils.close(closeable);
                                    outcome = Unit.INSTANCE;
                                } catch (Throwable error) {
                                    outcome = new ResultFailure(error);
                                }
                                Throwable failure = Results.exceptionOrNull(outcome);
                                if (failure != null) {
                                    cardRecognizer.logger.log("session", "closing a replaced model: " + failure, true);
                                }
                            }
                            if (!list.isEmpty()) {
                                cardRecognizer.logger.log("session",
                                        "released " + list.size() + " replaced model(s)", false);
                            }
                        }
                        // The new identifier shares the loaded index and embedder, takes its
                        // matcher from embedderLoader and its OCR reader from detectorLoader, and
                        // gets a LambdaDispatcher bound to the recognizer as ocrCallback.
                        final CardIdentifier recognition = new CardIdentifier(index, embedder,
                                (OrbFeatureMatcher) cardRecognizer.embedderLoader.getValue(), scanSettings, cardRecognizer.logger);
                        recognition.ocr = (OcrReader) cardRecognizer.detectorLoader.getValue();
                        recognition.ocrCallback = new LambdaDispatcher(cardRecognizer, (byte) 4);
                        // These stored limits are what the skip test above compares against on the
                        // next call.
                        final ScanPacing limits = cardRecognizer.requestedLimits = ValueBoxes.adjustRange(scanSettings);
                        // The new scanner gets two new single-thread executors, one for reads and
                        // one for refinement, replacing those shut down above.
                        final CardScanner detectorSpec2 = new CardScanner(poseDetector, recognition, limits,
                                cardRecognizer.thermalMonitor,
                                Executors.newSingleThreadExecutor(new NamedThreadFactory("jalrovex.read", -2)),
                                Executors.newSingleThreadExecutor(new NamedThreadFactory("jalrovex.refine", 10)),
                                cardRecognizer.logger);
                        // All six scanner listeners are ScanEvents bound to the recognizer, told
                        // apart only by their byte tag.
                        detectorSpec2.statusListener = new ScanEvents(cardRecognizer, (byte) 2);
                        detectorSpec2.consumer = new ScanEvents(cardRecognizer, (byte) 3);
                        detectorSpec2.readListener = new ScanEvents(cardRecognizer, (byte) 4);
                        detectorSpec2.timingListener = new ScanEvents(cardRecognizer, (byte) 5);
                        detectorSpec2.focusListener = new ScanEvents(cardRecognizer, (byte) 6);
                        detectorSpec2.stateListener = new ScanEvents(cardRecognizer, (byte) 7);
                        cardRecognizer.detectorSpec = detectorSpec2;
                        cardRecognizer.camera.primaryTarget = new CameraFeed(cardRecognizer, (byte) 0);
                        cardRecognizer.camera.secondaryTarget = new CameraFeed(cardRecognizer, (byte) 1);
                    }
                    // Reached after a rebuild and after a skipped one; detectorSpec is read again
                    // so a freshly built scanner's frame reader also gets the settings.
                    final CardRecognizer cardRecognizer = this.host.pipeline;
                    final ScanSettings scanSettings = this.request;
                    final CardScanner detectorSpec3 = cardRecognizer.detectorSpec;
                    if (detectorSpec3 != null) {
                        final CardIdentifier recognition2 = detectorSpec3.frameReader;
                        if (recognition2 != null) {
                            recognition2.settings = scanSettings;
                        }
                    }
                    cardRecognizer.logger.traceEnabled = scanSettings.trace;
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Catching Throwable lets this body call awaitTermination, whose exception is checked,
            // without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as InterruptedException without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
