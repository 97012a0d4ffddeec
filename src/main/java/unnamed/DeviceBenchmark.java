/*
 * Measures how fast this device runs the app's detection, embedding, resize and lookup work, and
 * writes each result as a log line tagged "bench". runAll drives four independent passes in order:
 * detector and embedder models per backend, an ORT thread-count sweep, CPU resize and warp paths,
 * and, when a hash index is given, the CPU stages of a read. Each pass's failure is caught so the
 * next pass still runs. The stages timed directly here use untimed warm-up calls, then timed calls
 * that record wall time from SystemClock and thread CPU time from Debug, each reported as the
 * middle element of its sorted list. Every measurement line ends with buildDescription, so the
 * device, SoC, Android version and debuggable state travel with the figure.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Debug;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

/**
 * Holds the logger and the device facts fixed at construction; every benchmark method reads them
 * but none changes them.
 */
public final class DeviceBenchmark {

    /**
     * Shared Logger2 singleton; all output, results and failures alike, goes through it under the
     * "bench" tag.
     */
    public final Logger2 logger;
    /**
     * True when the app's ApplicationInfo carries the debuggable flag; it changes the suffix of
     * every measurement line and triggers the warning in runAll.
     */
    public final boolean debuggable;
    /**
     * Device and OS summary built once in the constructor; buildDescription appends the build kind
     * to it on each call.
     */
    public final String deviceDescription;

    public DeviceBenchmark(Context context) {
        Logger2 logger = Logger2.INSTANCE;
        this.logger = logger;
        boolean debuggable;
        {
            ApplicationInfo app = context.getApplicationInfo();
            // Bit 2 is ApplicationInfo.FLAG_DEBUGGABLE, which is set for apps built as debuggable.
            debuggable = (app.flags & 2) != 0;
        }
        this.debuggable = debuggable;
        // Captured once: the description is part of every line and never changes mid-run.
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String socManufacturer = Build.SOC_MANUFACTURER;
        String socModel = Build.SOC_MODEL;
        String release = Build.VERSION.RELEASE;
        int apiLevel = Build.VERSION.SDK_INT;
        StringBuilder sb = new StringBuilder();
        sb.append(manufacturer);
        sb.append(" ");
        sb.append(model);
        sb.append(", SoC ");
        sb.append(socManufacturer);
        BuilderUtil.appendAll(sb, " ", socModel, ", Android ", release);
        // Finished with the numeric SDK level in parentheses after the Android release string.
        this.deviceDescription = sb.append(" (API ").append(apiLevel).append(")").toString();
    }

    public final void runAll(
            File modelRoot,
            HashIndex hashIndex,
            InputSize detectorSize
    ) {
        // unit is the success marker; the read step below reuses this variable and replaces it
        // only on failure, so errorOf sees the unit value when that step succeeds.
        Object unit = UnitValue.INSTANCE;
        logger.log("bench", "device benchmark on ".concat(buildDescription()), false);
        logger.log("bench", "CPU: ".concat(CpuInfo.describeCpuCores()), false);
        // The warning is logged with the same true flag as the failure lines, before any timing
        // starts.
        if (debuggable) {
            logger.log("bench", "this build is debuggable: every figure below is inflated and must not be recorded (docs/08 §3.4)", true);
        }
        // Each measurement stands alone: a failure in one is logged and the run goes on.
        Object modelsOutcome;
        // Throwable is caught here, so Errors as well as exceptions from a pass become a log line
        // instead of ending the run.
        try {
            benchmarkModels(modelRoot);
            modelsOutcome = unit;
        } catch (Throwable e) {
            modelsOutcome = new ResultFailure(e);
        }
        // errorOf receives either the unit value or a ResultFailure; only a non-null result
        // produces an error line.
        Throwable modelsError = Outcome.errorOf(modelsOutcome);
        if (modelsError != null) {
            logger.log("bench", "models: " + modelsError, true);
        }
        Object threadsOutcome;
        try {
            benchmarkThreadSweep(modelRoot, detectorSize);
            threadsOutcome = unit;
        } catch (Throwable e) {
            threadsOutcome = new ResultFailure(e);
        }
        Throwable threadsError = Outcome.errorOf(threadsOutcome);
        if (threadsError != null) {
            logger.log("bench", "thread sweep: " + threadsError, true);
        }
        Object resamplesOutcome;
        try {
            benchmarkResamples();
            resamplesOutcome = unit;
        } catch (Throwable e) {
            resamplesOutcome = new ResultFailure(e);
        }
        Throwable resamplesError = Outcome.errorOf(resamplesOutcome);
        if (resamplesError != null) {
            logger.log("bench", "resamples: " + resamplesError, true);
        }
        // With no hash index the read-stage pass is skipped entirely, and no line mentions it.
        if (hashIndex != null) {
            try {
                benchmarkReadStages(modelRoot, hashIndex);
            } catch (Throwable e) {
                unit = new ResultFailure(e);
            }
            Throwable readError = Outcome.errorOf(unit);
            if (readError != null) {
                logger.log("bench", "read: " + readError, true);
            }
        }
        // Logged even when every pass failed, marking the end of the run.
        logger.log("bench", "device benchmark done", false);
    }

    /**
     * Times every available detector backend at every input size, then the embedder on every backend
     * available for S320. A failing backend is logged and the others still run.
     */
    public final void benchmarkModels(File modelRoot) {
        // Each element yielded is cast to InputSize and treated as one detector input size; only
        // backends that ModelFiles lists for that size are tried.
        EntryIterator iterator = new EntryIterator(InputSize.ENTRIES, (byte) 0);
        while (iterator.hasNext()) {
            InputSize entry = (InputSize) iterator.next();
            List<Backend> backends = ModelFiles.listAvailableBackends(modelRoot, entry);
            String sizeName = entry.name;
            int n = backends.size();
            int i = 0;
            while (i < n) {
                Backend backend = backends.get(i);
                i++;
                Object outcome;
                try {
                    // If preparing the detector throws, there is no detector to close, and the
                    // outer catch records the failure directly.
                    PoseDetector detector = ModelFiles.prepareDetectorInput(modelRoot, entry, backend);
                    try {
                        // The arguments here are 12 and 12, against 8 and 8 in the thread sweep,
                        // so figures from the two passes are not taken with the same settings.
                        kk2 timings = detector.benchmark(12, 12);
                        double hotMs = ((Number) timings.T).doubleValue();
                        double pacedMs = ((Number) timings.U).doubleValue();
                        String label = detector.detector.getName();
                        logger.log("bench", formatLocalized("detector %s on %s: hot %.2f ms, paced at 30 fps %.2f ms — %s", sizeName, label, hotMs, pacedMs, buildDescription()), false);
                    } catch (Throwable e) {
                        // On failure the detector is closed with the pending throwable handed to
                        // closeFinally, then rethrown to the outer catch, which turns it into this
                        // backend's failure line.
                        CloseUtil.closeFinally(detector, e);
                        throw e;
                    }
                    // On the success path the detector is closed with no pending throwable, before
                    // the next backend is opened.
                    CloseUtil.closeFinally(detector, null);
                    outcome = UnitValue.INSTANCE;
                } catch (Throwable e) {
                    outcome = new ResultFailure(e);
                }
                Throwable error = Outcome.errorOf(outcome);
                if (error != null) {
                    // Failure lines name the backend by its label, because a detector may never
                    // have been created to report its own name.
                    logger.log("bench", BuilderUtil.start("detector ", sizeName, " on ", backend.label, ": ").append(error).toString(), true);
                }
            }
        }
        // Embedder backends are the ones listed for S320, whichever sizes were timed above.
        List<Backend> backends = ModelFiles.listAvailableBackends(modelRoot, InputSize.S320);
        int n = backends.size();
        int i = 0;
        while (i < n) {
            Backend backend = backends.get(i);
            i++;
            Object outcome;
            try {
                Embedder embedder = ModelFiles.openEmbedder(modelRoot, backend);
                try {
                    // One crop is built per backend and reused for all eleven embeds, so image
                    // construction stays outside the timing.
                    ImageInput crop = createTestImage();
                    int index = 0;
                    // Three untimed embeds warm up the backend before measuring starts.
                    while (index < 3) {
                        embedder.embed(crop);
                        index++;
                    }
                    List<Double> wallTimes = new ArrayList<>(8);
                    List<Double> cpuTimes = new ArrayList<>(8);
                    int runIndex = 0;
                    while (runIndex < 8) {
                        long wallStart = SystemClock.elapsedRealtimeNanos();
                        long cpuStart = Debug.threadCpuTimeNanos();
                        embedder.embed(crop);
                        // Nanosecond differences divided by 1e6 give milliseconds; for example,
                        // 4,250,000 ns becomes 4.25 ms.
                        wallTimes.add((SystemClock.elapsedRealtimeNanos() - wallStart) / 1e6);
                        // threadCpuTimeNanos counts only the calling thread's CPU time, so work
                        // the backend does on other threads does not show up in this figure.
                        cpuTimes.add((Debug.threadCpuTimeNanos() - cpuStart) / 1e6);
                        runIndex++;
                    }
                    // Wall and CPU lists are sorted separately, so the two reported medians may
                    // come from different runs.
                    Sorter.sort(wallTimes);
                    Sorter.sort(cpuTimes);
                    // With eight samples size/2 is 4, the upper of the two middle values, which is
                    // the fifth smallest.
                    int medianIndex = wallTimes.size() / 2;
                    double wallMs = wallTimes.get(medianIndex);
                    int cpuMedianIndex = cpuTimes.size() / 2;
                    double cpuMs = cpuTimes.get(cpuMedianIndex);
                    String label = embedder.model.getName();
                    logger.log("bench", formatLocalized("embedder on %s: %.2f ms wall, %.2f ms thread CPU per card — %s", label, wallMs, cpuMs, buildDescription()), false);
                } catch (Throwable e) {
                    CloseUtil.closeFinally(embedder, e);
                    throw e;
                }
                CloseUtil.closeFinally(embedder, null);
                outcome = UnitValue.INSTANCE;
            } catch (Throwable e) {
                outcome = new ResultFailure(e);
            }
            Throwable error = Outcome.errorOf(outcome);
            if (error != null) {
                logger.log("bench", "embedder on " + backend.label + ": " + error, true);
            }
        }
    }

    /**
     * Times the CPU stages of a read: the signature, the embedding search and the hash scan, each as the median
     * of eight runs after three warm-up runs.
     */
    public final void benchmarkReadStages(File modelRoot, HashIndex index) throws Exception {
        // Nothing in this method catches, so any failure propagates to runAll as one "read:" line.
        // The card is built once and shared by the embedding and every Inference.run call.
        ImageInput card = createTestImage();
        // Uses the first backend listed for S320; the embedder is needed for only one embedding
        // and is closed before any timing begins.
        Embedder embedder = ModelFiles.openEmbedder(modelRoot, (Backend) CollectionUtil.first(ModelFiles.listAvailableBackends(modelRoot, InputSize.S320)));
        float[] emb;
        try {
            // The query embedding is computed once, so the search timings below do not include the
            // model.
            emb = VectorUtil.toFloatArray(embedder.embed(card));
        } catch (Throwable e) {
            CloseUtil.closeFinally(embedder, e);
            throw e;
        }
        CloseUtil.closeFinally(embedder, null);
        // Each of the three stages gets three warm-up calls and eight timed calls, reported as
        // median wall and thread CPU milliseconds.
        int warmIndex = 0;
        while (warmIndex < 3) {
            Inference.run(card);
            warmIndex++;
        }
        List<Double> sigWallMsList = new ArrayList<>(8);
        List<Double> sigCpuMsList = new ArrayList<>(8);
        int i = 0;
        while (i < 8) {
            long wallStart = SystemClock.elapsedRealtimeNanos();
            long cpuStart = Debug.threadCpuTimeNanos();
            // Inference.run on the card is what the output line reports as the signature stage.
            Inference.run(card);
            sigWallMsList.add((SystemClock.elapsedRealtimeNanos() - wallStart) / 1e6);
            sigCpuMsList.add((Debug.threadCpuTimeNanos() - cpuStart) / 1e6);
            i++;
        }
        Sorter.sort(sigWallMsList);
        Sorter.sort(sigCpuMsList);
        double sigMs = sigWallMsList.get(sigWallMsList.size() / 2);
        double sigCpuMs = sigCpuMsList.get(sigCpuMsList.size() / 2);
        warmIndex = 0;
        while (warmIndex < 3) {
            // The index is searched with a one-element list holding the single embedding; the
            // output line reports this stage as embed-gemv.
            HashSearch.search(index, ListUtil.listOfOne(emb));
            warmIndex++;
        }
        List<Double> gemvWallMsList = new ArrayList<>(8);
        List<Double> gemvCpuMsList = new ArrayList<>(8);
        int gemvIndex = 0;
        while (gemvIndex < 8) {
            long wallStart = SystemClock.elapsedRealtimeNanos();
            long cpuStart = Debug.threadCpuTimeNanos();
            HashSearch.search(index, ListUtil.listOfOne(emb));
            gemvWallMsList.add((SystemClock.elapsedRealtimeNanos() - wallStart) / 1e6);
            gemvCpuMsList.add((Debug.threadCpuTimeNanos() - cpuStart) / 1e6);
            gemvIndex++;
        }
        Sorter.sort(gemvWallMsList);
        Sorter.sort(gemvCpuMsList);
        double gemvMs = gemvWallMsList.get(gemvWallMsList.size() / 2);
        double gemvCpuMs = gemvCpuMsList.get(gemvCpuMsList.size() / 2);
        // Inputs for the hash scan are computed once outside the timed loop, the card's features
        // and the first returned vector, so the scan timing covers only lookup.
        HashFeatures readScan = Inference.run(card);
        List<float[]> resultVectors = HashSearch.search(index, ListUtil.listOfOne(emb));
        float[] vector = resultVectors.get(0);
        int scanWarmIndex = 0;
        while (scanWarmIndex < 3) {
            HashSearch.lookup(index, readScan, vector);
            scanWarmIndex++;
        }
        List<Double> scanWallMsList = new ArrayList<>(8);
        List<Double> scanCpuMsList = new ArrayList<>(8);
        int scanIndex = 0;
        while (scanIndex < 8) {
            long wallStart = SystemClock.elapsedRealtimeNanos();
            long cpuStart = Debug.threadCpuTimeNanos();
            HashSearch.lookup(index, readScan, vector);
            scanWallMsList.add((SystemClock.elapsedRealtimeNanos() - wallStart) / 1e6);
            scanCpuMsList.add((Debug.threadCpuTimeNanos() - cpuStart) / 1e6);
            scanIndex++;
        }
        Object[] formatArgs = new Object[7];
        Sorter.sort(scanWallMsList);
        Sorter.sort(scanCpuMsList);
        double scanMs = scanWallMsList.get(scanWallMsList.size() / 2);
        double scanCpuMs = scanCpuMsList.get(scanCpuMsList.size() / 2);
        formatArgs[0] = sigMs;
        formatArgs[1] = sigCpuMs;
        formatArgs[2] = gemvMs;
        formatArgs[3] = gemvCpuMs;
        formatArgs[4] = scanMs;
        formatArgs[5] = scanCpuMs;
        formatArgs[6] = buildDescription();
        // The seven arguments fill the six %.2f slots in order, wall then CPU for each stage, and
        // then the final %s.
        String message = formatLocalized("read CPU stages: signature %.2f ms (CPU %.2f), embed-gemv %.2f ms (CPU %.2f), hash scan %.2f ms (CPU %.2f) — %s", formatArgs);
        this.logger.log("bench", message, false);
    }

    /**
     * Times the resize paths on a synthetic 1920x1080 frame: the 48x48 probe taken from the fit region of a
     * 1080x2340 screen, the letterbox at three detector sizes, and the warp and collector strip of a quad.
     */
    public final void benchmarkResamples() {
        int sourceWidth = 1920;
        int sourceHeight = 1080;
        // 8294400 is 1920 × 1080 × 4, one byte each for R, G, B and A of every pixel.
        byte[] rgba = new byte[8294400];
        // A deterministic gradient-plus-grain frame with a 40-pixel checkerboard in the blue channel.
        int state = 12345;
        // The generator advances once per pixel in row order from a fixed seed of 12345, so the
        // frame is identical on every call and every device.
        for (int y = 0; y < sourceHeight; y++) {
            for (int x = 0; x < sourceWidth; x++) {
                // A linear congruential step whose int arithmetic wraps modulo 2^32.
                state = state * 1664525 + 1013904223;
                // The unsigned top three bits give 0 to 7, so grain ranges from -3 to 4.
                int grain = (state >>> 29) - 3;
                int off = (y * sourceWidth + x) * 4;
                // Red ramps left to right; at x = 960 it is 960*255/1920 = 127 before grain, and
                // the clamp keeps the grain from wrapping past 0 or 255.
                rgba[off] = (byte) MathUtil.clamp(x * 255 / sourceWidth + grain, 0, 255);
                // Green ramps the same way from top to bottom.
                rgba[off + 1] = (byte) MathUtil.clamp(y * 255 / sourceHeight + grain, 0, 255);
                int blockX = x / 40;
                // Blue alternates between 40 and 220 before grain: (y/40 + x/40) % 2 is 0 or 1,
                // times 180, plus 40.
                rgba[off + 2] = (byte) MathUtil.clamp((y / 40 + blockX) % 2 * 180 + 40 + grain, 0, 255);
                // -1 as a byte is 0xFF, fully opaque alpha.
                rgba[off + 3] = -1;
            }
        }
        // The pixels are copied into a direct buffer. After put the position is at the end, so the
        // rewind that follows returns it to 0 before any reader uses it.
        ByteBuffer pixels = ByteBuffer.allocateDirect(8294400);
        pixels.put(rgba);
        ((Buffer) pixels).rewind();
        // 7680 equals 1920 × 4, the byte length of one row of this buffer.
        FrameFormat format = new FrameFormat(sourceWidth, sourceHeight, 7680, 4);
        FrameData2 frame = new FrameData2(pixels, format, 0.0, 90);
        FrameGeometry geometry = frame.layout;
        // The fit for a 1080x2340 screen yields both the point transform and the letterbox that
        // the probe and every detector letterbox below reuse.
        ScanInput fit = MiscHelpers.computeFitRect(geometry.width, geometry.height, 1080.0, 2340.0, null, 48);
        PointTransform qr = fit.transform;
        Letterbox rect = fit.letterbox;
        // One probe instance is reused for all sixty-three calls.
        TripleHolder probe = new TripleHolder((byte) 22);
        int warmIndex = 0;
        while (warmIndex < 3) {
            probe.computeImageHash(frame, qr, rect);
            warmIndex++;
        }
        List<Double> qrWallMsList = new ArrayList<>(60);
        List<Double> qrCpuMsList = new ArrayList<>(60);
        int j = 0;
        // Sixty timed runs, so the reported value is element 30 of each sorted list.
        while (j < 60) {
            long wallStart = SystemClock.elapsedRealtimeNanos();
            long cpuStart = Debug.threadCpuTimeNanos();
            probe.computeImageHash(frame, qr, rect);
            qrWallMsList.add((SystemClock.elapsedRealtimeNanos() - wallStart) / 1e6);
            qrCpuMsList.add((Debug.threadCpuTimeNanos() - cpuStart) / 1e6);
            j++;
        }
        Sorter.sort(qrWallMsList);
        Sorter.sort(qrCpuMsList);
        double qrMs = qrWallMsList.get(qrWallMsList.size() / 2);
        double qrCpuMs = qrCpuMsList.get(qrCpuMsList.size() / 2);
        // The area reported is the letterbox width and height truncated to int.
        String probeMessage = formatLocalized("probe 48x48 from a %dx%d area: %.2f ms wall, %.2f ms CPU — %s", (int) rect.width, (int) rect.height, qrMs, qrCpuMs, buildDescription());
        Logger2 logger = this.logger;
        logger.log("bench", probeMessage, false);
        // Each detector input size gets its own QuadDetector, three warm-up calls and thirty timed
        // calls, with the median taken from element 15.
        for (Number number : (List<Number>) ListUtil.listOf(new Integer[]{320, 416, 640})) {
            int modelSize = number.intValue();
            QuadDetector detector = new QuadDetector(modelSize, modelSize);
            int i = 0;
            while (i < 3) {
                detector.detect(frame, qr, rect);
                i++;
            }
            List<Double> wallMsList = new ArrayList<>(30);
            List<Double> cpuMsList = new ArrayList<>(30);
            int runIndex = 0;
            while (runIndex < 30) {
                long wallStart = SystemClock.elapsedRealtimeNanos();
                long cpuStart = Debug.threadCpuTimeNanos();
                detector.detect(frame, qr, rect);
                wallMsList.add((SystemClock.elapsedRealtimeNanos() - wallStart) / 1e6);
                cpuMsList.add((Debug.threadCpuTimeNanos() - cpuStart) / 1e6);
                runIndex++;
            }
            Sorter.sort(wallMsList);
            Sorter.sort(cpuMsList);
            double wallMs = wallMsList.get(wallMsList.size() / 2);
            double cpuMs = cpuMsList.get(cpuMsList.size() / 2);
            // "Kotlin bilinear" is fixed text in the format string.
            String kotlinMessage = formatLocalized("letterbox %d (Kotlin bilinear): %.2f ms wall, %.2f ms CPU — %s", modelSize, wallMs, cpuMs, buildDescription());
            logger.log("bench", kotlinMessage, false);
        }
        // The eight floats are four x,y corners of a quad, mapped through the frame geometry
        // before warping; both warps use the same corners.
        float[] floatArray = geometry.toSensorSpace(new float[]{200.0f, 500.0f, 880.0f, 520.0f, 860.0f, 1470.0f, 180.0f, 1450.0f});
        int warpWarmIndex = 0;
        while (warpWarmIndex < 3) {
            // warpFull and warpRegion each get three warm-ups and eight timed runs on the same
            // buffer and corners.
            PerspectiveUtil.warpFull(pixels, format, floatArray);
            warpWarmIndex++;
        }
        List<Double> warpWallMsList = new ArrayList<>(8);
        List<Double> warpCpuMsList = new ArrayList<>(8);
        int warpIndex = 0;
        while (warpIndex < 8) {
            long wallStart = SystemClock.elapsedRealtimeNanos();
            long cpuStart = Debug.threadCpuTimeNanos();
            PerspectiveUtil.warpFull(pixels, format, floatArray);
            warpWallMsList.add((SystemClock.elapsedRealtimeNanos() - wallStart) / 1e6);
            warpCpuMsList.add((Debug.threadCpuTimeNanos() - cpuStart) / 1e6);
            warpIndex++;
        }
        Sorter.sort(warpWallMsList);
        Sorter.sort(warpCpuMsList);
        double warpMs = warpWallMsList.get(warpWallMsList.size() / 2);
        double warpCpuMs = warpCpuMsList.get(warpCpuMsList.size() / 2);
        // warpIndex is reused as the warm-up counter for the strip.
        warpIndex = 0;
        while (warpIndex < 3) {
            PerspectiveUtil.warpRegion(pixels, format, floatArray);
            warpIndex++;
        }
        List<Double> stripWallMsList = new ArrayList<>(8);
        List<Double> stripCpuMsList = new ArrayList<>(8);
        int stripIndex = 0;
        while (stripIndex < 8) {
            long wallStart = SystemClock.elapsedRealtimeNanos();
            long cpuStart = Debug.threadCpuTimeNanos();
            PerspectiveUtil.warpRegion(pixels, format, floatArray);
            stripWallMsList.add((SystemClock.elapsedRealtimeNanos() - wallStart) / 1e6);
            stripCpuMsList.add((Debug.threadCpuTimeNanos() - cpuStart) / 1e6);
            stripIndex++;
        }
        Sorter.sort(stripWallMsList);
        Sorter.sort(stripCpuMsList);
        Object[] arrayOfObject = new Object[5];
        double stripMs = stripWallMsList.get(stripWallMsList.size() / 2);
        double stripCpuMs = stripCpuMsList.get(stripCpuMsList.size() / 2);
        arrayOfObject[0] = warpMs;
        arrayOfObject[1] = warpCpuMs;
        arrayOfObject[2] = stripMs;
        arrayOfObject[3] = stripCpuMs;
        arrayOfObject[4] = buildDescription();
        // "488x680" and "8x" are fixed text in the format string, not values read from the warp
        // results.
        String warpMessage = formatLocalized("warp 488x680: %.2f ms (CPU %.2f); collector strip at 8x: %.2f ms (CPU %.2f) — %s", arrayOfObject);
        logger.log("bench", warpMessage, false);
    }

    /**
     * Times the ORT CPU detector model of the given size over a range of thread counts, with and without
     * XNNPACK and with spin-waiting off and on.
     */
    public final void benchmarkThreadSweep(File modelRoot, InputSize size) throws IOException {
        String detectorPrefix = "detector ";
        Logger2 logger = this.logger;
        // Thread counts to sweep: 0 (the runtime's own pool), 1, 2, 4, the core count and the app's
        // inference thread count; sorted, unique and capped at the core count.
        Integer[] spread = new Integer[6];
        // max keeps the core count at least 1; this count also caps the sweep.
        int coreCount = Math.max(1, Runtime.getRuntime().availableProcessors());
        spread[0] = 0;
        spread[1] = 1;
        spread[2] = 2;
        spread[3] = 4;
        spread[4] = coreCount;
        spread[5] = CpuInfo.getInferenceThreads();
        // The TreeSet removes duplicates and sorts; with 8 cores and 4 inference threads,
        // {0,1,2,4,8,4} becomes 0, 1, 2, 4, 8.
        TreeSet<Integer> sorted = new TreeSet<>();
        ArrayUtil.toCollection(spread, sorted);
        List<Integer> counts = new ArrayList<>();
        for (Integer element : sorted) {
            int value = element.intValue();
            // Values below 0 or above the core count are dropped; on 2 cores with 2 inference
            // threads, 4 is removed, leaving 0, 1, 2.
            if (value >= 0 && value <= coreCount) {
                counts.add(element);
            }
        }
        // Only the ORT CPU detector file for this size is swept. If it is not a regular file, the
        // method returns without writing any log line.
        File detector = ModelFiles.detectorModelFile(modelRoot, size, Backend.ORT_CPU);
        String sizeName = size.name;
        if (!detector.isFile()) {
            return;
        }
        // The model bytes are read once and reused to build a fresh session for every
        // configuration.
        byte[] modelBytes = ModelBytes.read(detector);
        // Nested order: XNNPACK off then on, spinning off then on, then each thread count in
        // ascending order.
        for (Boolean xnnpackFlag : (List<Boolean>) ListUtil.listOf(new Boolean[]{Boolean.FALSE, Boolean.TRUE})) {
            boolean xnnpack = xnnpackFlag;
            for (Boolean spinWaitFlag : (List<Boolean>) ListUtil.listOf(new Boolean[]{Boolean.FALSE, Boolean.TRUE})) {
                boolean spinWait = spinWaitFlag;
                int count = counts.size();
                int index = 0;
                while (index < count) {
                    int threads = counts.get(index).intValue();
                    index++;
                    // XNNPACK is not run with 0 threads.
                    if (xnnpack && threads == 0) {
                        continue;
                    }
                    // With XNNPACK the count goes to XNNPACK and the ORT intra-op count is 0; without it the
                    // count goes to ORT, where 0 becomes -1.
                    PreprocessConfig config;
                    // A constructor failure is logged like a run failure, and the sweep moves on
                    // to the next count.
                    try {
                        config = new PreprocessConfig(xnnpack ? 0 : (threads == 0 ? -1 : threads), xnnpack ? threads : 0, 2, xnnpack, spinWait);
                    } catch (Throwable error) {
                        logger.log("bench", detectorPrefix + sizeName + " sweep at " + threads + " thread(s): " + error, true);
                        continue;
                    }
                    Object outcome;
                    try {
                        // A new model and detector are built and closed for every combination, so
                        // no session state carries between runs.
                        OnnxImageModel source = new OnnxImageModel(modelBytes, Normalization.DIV_255, config, "sweep");
                        PoseDetector poseDetector = new PoseDetector(source);
                        try {
                            // Skipped when XNNPACK was asked for but the session runs on the plain CPU provider.
                            if (!(TextUtil.contains(source.executionProviderName, "ort-cpu", false) && xnnpack)) {
                                // When the skip applies, nothing is logged, and the combination
                                // still counts as a success.
                                kk2 timings = poseDetector.benchmark(8, 8);
                                double hotMs = ((Number) timings.T).doubleValue();
                                double pacedMs = ((Number) timings.U).doubleValue();
                                String providerName = xnnpack ? "ort-xnnpack" : "ort-cpu";
                                String threadsLabel;
                                // A thread count of 0 is reported in words, since the runtime
                                // picks the pool size itself.
                                if (threads == 0) {
                                    threadsLabel = "the runtime's own pool";
                                } else {
                                    threadsLabel = new StringBuilder().append(threads).append(" thread(s)").toString();
                                }
                                String waitMode = spinWait ? "on" : "off";
                                String buildDesc = buildDescription();
                                logger.log("bench", formatLocalized("detector %s on %s, %s, spinning %s: hot %.2f ms, paced at 30 fps %.2f ms — %s", sizeName, providerName, threadsLabel, waitMode, hotMs, pacedMs, buildDesc), false);
                            }
                        } catch (Throwable e) {
                            // As in benchmarkModels, the detector is closed before the failure
                            // reaches the outer catch and its sweep line.
                            CloseUtil.closeFinally(poseDetector, e);
                            throw e;
                        }
                        CloseUtil.closeFinally(poseDetector, null);
                        outcome = UnitValue.INSTANCE;
                    } catch (Throwable e) {
                        outcome = new ResultFailure(e);
                    }
                    Throwable error = Outcome.errorOf(outcome);
                    if (error != null) {
                        logger.log("bench", detectorPrefix + sizeName + " sweep at " + threads + " thread(s): " + error, true);
                    }
                }
            }
        }
    }

    public final String buildDescription() {
        // Every measurement line carries this suffix, so a figure from a debuggable build is
        // marked in the line itself.
        String buildKind = debuggable ? "DEBUGGABLE build — not a measurement" : "non-debuggable build";
        return ConcatUtil.concat(this.deviceDescription, ", ", buildKind);
    }

    public static String formatLocalized(String template, Object... args) {
        // Locale.ROOT keeps a period as the decimal separator whatever the device locale is, so
        // the figures read the same on every device.
        return String.format(Locale.ROOT, template, Arrays.copyOf(args, args.length));
    }

    // A deterministic 488x680 RGBA pattern used as test input, built fresh on every call.
    public static ImageInput createTestImage() {
        // 488 × 680 × 4 = 1,327,360 bytes.
        byte[] rgba = new byte[488 * 680 * 4];

        for (int y = 0; y < 680; y++) {
            for (int x = 0; x < 488; x++) {
                int offset = (y * 488 + x) * 4;
                // Each channel is a different linear mix of x and y that wraps every 256; at x =
                // 1, y = 1 the pixel is R 10, G 8, B 8.
                rgba[offset] = (byte) ((y * 3 + x * 7) % 256);
                rgba[offset + 1] = (byte) ((y * 5 + x * 3) % 256);
                rgba[offset + 2] = (byte) ((y * 7 + x) % 256);
                rgba[offset + 3] = (byte) 0xFF;
            }
        }

        return new ImageInput(488, 680, rgba);
    }
}
