/*
 * Runs the card-scanning loop. onFrame takes the lock, stamps the frame time and passes the frame
 * to processFrame unless scanning is backed off, paused or has no scan input. processFrame paces
 * detection with a FrameRateGovernor that steps between frame-rate ceilings on heat and inference
 * latency, then runs the pose model and turns its output into ordered corner quads. It passes the
 * best quad to a CardGate, which decides when a card has settled; a settled card is warped,
 * checked for focus and queued on readExecutor. handleRead expects the lock held, turns an
 * identifier result into status, repeat suppression and listener events, and relies on
 * lastReadTime to match card-back results to the newest read.
 */
package unnamed;

import ai.onnxruntime.OrtException;
import kotlin.collections.CollectionsKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Most mutable fields are read and written only with lock held: onFrame holds it for the whole of
 * processFrame, and handleRead assumes its caller holds it. The volatile input and listener fields
 * can be set from other threads without the lock.
 */
public final class CardScanner {
    /**
     * Peak sharpness for the current run. Each settled frame sets it to the larger of its own
     * focus and 97% of the old peak, so an old peak fades. The focus bar is 35% of this value.
     */
    public double bestFocus;
    /**
     * Latch awaiting a recheck of the number. It is dropped as soon as the gate is no longer
     * latched, and rechecks stop after 6.
     */
    public LatchCandidate pendingLatch;
    /**
     * Set when a recheck task is queued. While it is true, processFrame schedules no further
     * recheck.
     */
    public boolean recheckScheduled;
    /**
     * Sharpest warped crop of the current placement that has not yet been read. It expires 250 ms
     * of frame time after it was taken.
     */
    public SharpCandidate sharpCandidate;
    /**
     * Frame time before which onFrame skips processing. Eight rejected reads in a row push it to
     * at least 120 ms past the current frame.
     */
    public double backoffUntil;
    public int rejectStreak;
    public ScanStatus lastStatus;
    /**
     * Scan input last passed to processFrame. A different input resets the state and the
     * placement.
     */
    public ScanInput lastInput;
    public boolean calibrationLogged;
    /**
     * Counters for processed frames, summed letterbox and detect times, and hash probes. They feed
     * the trace and the 20-frame summary logs.
     */
    public int frameCount;
    public double detectTotal;
    public double letterboxTotal;
    public double probeTotal;
    public int probeCount;
    /**
     * Frame time of the first frame in the current 20-frame batch. It is null between batches and
     * set again by the next processed frame.
     */
    public Double batchStart;
    /**
     * Counts every frame onFrame receives, including skipped ones, from windowStart. Used for the
     * captured-fps figure.
     */
    public int windowFrames;
    public Double windowStart;
    public int failureCount;
    /**
     * Scan window and letterbox set from outside. While it is null, onFrame only resets and
     * nothing is detected.
     */
    public volatile ScanInput pendingState;
    public volatile boolean holdingCard;
    public volatile boolean cameraPaused;
    public volatile ScanListener statusListener;
    public volatile ScanListener consumer;
    public volatile ScanListener readListener;
    public volatile ScanListener timingListener;
    public volatile ScanListener focusListener;
    public volatile ScanListener stateListener;
    /**
     * Timestamp of the frame being handled, in milliseconds, set by onFrame from input.timestamp.
     * All pacing windows are measured on this clock.
     */
    public double frameTime;
    /**
     * Number of reads queued. While it is positive, processFrame reports reading…, and its latency
     * samples are left out of the governor.
     */
    public int pendingReads;
    /**
     * Luminance grid of the card last settled or kept. processFrame compares it with the current
     * quad when the gate reports a possible swap.
     */
    public float[] lastThumbnail;
    public boolean awaitingFlip;
    /**
     * Frame time of the most recently queued read. handleRead acts on a card-back result only when
     * its readTime equals this value.
     */
    public Double lastReadTime;
    public final PoseDetector config;
    public final CardIdentifier frameReader;
    public final ScanPacing settings;
    public final QuadDetector detector;
    public final TripleHolder recognizer;
    public final ThermalMonitor thermalMonitor;
    public final ExecutorService readExecutor;
    public final ExecutorService workExecutor;
    public final Logger2 diagnostics;
    public final FrameRateGovernor frameRateGovernor;
    public final ReentrantLock lock;
    public final CardGate cardGate;
    /**
     * Maps each printing's cache key to the frame time it was last read. It is used to suppress
     * repeats and is pruned once it holds more than 512 keys.
     */
    public HashMap<String, Double> recentReads;
    /**
     * Frame time of the last hash probe. Negative infinity makes the first frame probe at once.
     */
    public double lastScanTime;
    public boolean running;
    /**
     * Frame time of the last thermal check, which is taken at most once per 1000 ms.
     */
    public double lastThermalCheck;
    public final ScanStats stats;

    public CardScanner(PoseDetector config, CardIdentifier frameReader, ScanPacing settings, ThermalMonitor thermalMonitor, ExecutorService readExecutor, ExecutorService workExecutor, Logger2 diagnostics) {
        // The quad detector is sized to the pose model's input, so its letterboxed buffer matches
        // what the model expects.
        QuadDetector quad = new QuadDetector(config.inputWidth, config.inputHeight);
        TripleHolder recognizerInstance = new TripleHolder((byte) 22);
        this.config = config;
        this.frameReader = frameReader;
        this.settings = settings;
        this.detector = quad;
        this.recognizer = recognizerInstance;
        this.thermalMonitor = thermalMonitor;
        this.readExecutor = readExecutor;
        this.workExecutor = workExecutor;
        this.diagnostics = diagnostics;
        this.frameRateGovernor = new FrameRateGovernor(settings);
        this.lock = new ReentrantLock();
        // The gate gets a callback into this scanner and the cooldown, stillness and
        // velocity-window settings it uses to decide when a card has settled.
        this.cardGate = new CardGate(
            new GateCallback(this, (byte) 29),
            settings.readCooldownMs,
            settings.stillVelocity,
            settings.stillMs,
            settings.velocityWindowMs
        );
        this.recentReads = new HashMap<>();
        // Both times start at negative infinity so that the first frame passes the probe interval
        // and the thermal interval.
        this.lastScanTime = Double.NEGATIVE_INFINITY;
        this.running = true;
        this.lastThermalCheck = Double.NEGATIVE_INFINITY;
        ScanStats stats = new ScanStats();
        stats.lastStatus = "";
        this.stats = stats;
    }

    /**
     * Formats with Locale.ROOT, so numbers in logs and status text always use a dot as the decimal
     * separator, whatever the device locale.
     */
    public static String format(String pattern, Object... args) {
        Locale locale = Locale.ROOT;
        Object[] args1 = Arrays.copyOf(args, args.length);
        return String.format(locale, pattern, Arrays.copyOf(args1, args1.length));
    }

    /**
     * Maps four (x, y) pairs through mapper into a new 8-float array. It walks the progression
     * from range(0, 8) stepped by 2 and writes each mapped x at an even index and its y at the
     * next index. points must hold at least that many values.
     */
    public static float[] transformPoints(PointTransform mapper, float[] points) {
        float[] result = new float[8];
        IntProgression range = MathUtil.step(MathUtil.range(0, 8), 2);
        int first = range.first;
        int last = range.last;
        int step = range.step;
        if (step > 0 && first <= last || step < 0 && last <= first) {
            while (true) {
                double x = points[first];
                int second = first + 1;
                result[first] = (float) mapper.mapX(x, points[second]);
                result[second] = (float) mapper.mapY(points[first], points[second]);
                if (first == last) {
                    break;
                }

                first += step;
            }
        }

        return result;
    }

    /**
     * The caller must hold lock. It is released during identify so that onFrame can keep taking
     * frames while the identifier works, and it is taken back before any shared field is touched,
     * on both the success path and the failure path.
     */
    public final void handleRead(ImageInput image, ImageInput reference, double readTime) {
        double startMs = Clock.now();
        this.lock.unlock();
        CandidateResult result;
        try {
            result = this.frameReader.identify(image, false);
        } catch (Exception e) {
            this.lock.lock();
            this.diagnostics.log("frame", "read failed: " + e, true);
            this.setStatus("error — see diagnostics", ScanState.ERROR);
            return;
        }

        this.lock.lock();
        // If the loop stopped while identification ran, the result is dropped without any status
        // or event.
        if (this.running) {
            double elapsed = Clock.now() - startMs;
            this.stats.readMs = elapsed;
            // Status text is the verdict label, followed by " — text" only when the identifier
            // returned non-empty text.
            String statusText = result.verdict.label.concat(
                result.text.length() == 0 ? "" : TextUtil.concat(" — ", result.text));
            this.stats.lastStatus = statusText;
            ScanListener timing = this.timingListener;
            if (timing != null) {
                timing.invoke(new ReadEvent(this.frameTime, result.verdict, result.text, elapsed));
            }

            // A card-back result counts only when it came from the newest read and the gate is
            // still latched. It then sets awaitingFlip, so processFrame keeps asking for the card
            // to be turned over while the latch holds.
            if (result.cardBack) {
                Double lastRead = this.lastReadTime;
                if (lastRead != null && lastRead.doubleValue() == readTime && this.cardGate.latched) {
                    this.awaitingFlip = true;
                    this.rejectStreak = 0;
                    this.pendingLatch = null;
                    this.setStatus("Card back — turn the card over", ScanState.CARD_BACK);
                    return;
                }
            } else {
                Printing printing = result.printing;
                if (result.verdict == Verdict.REJECTED || printing == null) {
                    // From the eighth consecutive rejection on, each further rejection extends the
                    // backoff, because the streak is not reset here. Math.max keeps any later
                    // deadline already set. Example: a frame time of 5000 gives backoffUntil 5120,
                    // and onFrame skips frames until then.
                    if (++this.rejectStreak >= 8) {
                        this.backoffUntil = Math.max(this.backoffUntil, this.frameTime + 120.0);
                        this.diagnostics.log("detect", this.rejectStreak + " consecutive rejected scans — backing off 120 ms", false);
                    }

                    // When the gate grants another attempt, the placement is read again instead of
                    // being given up.
                    if (this.cardGate.tryRetry()) {
                        this.diagnostics.log("verdict", "rejected — placement re-armed for another attempt", false);
                        this.setStatus("retrying…", ScanState.RETRYING);
                        return;
                    }

                    String reason = result.text;
                    if (reason.length() == 0) {
                        reason = "no match";
                    }

                    this.diagnostics.log("verdict", "no attempts left for this placement — 5 reads all rejected (" + reason
                            + "); it will not be read again until it moves", false);
                    this.setStatus(reason.concat(" — move the card"), ScanState.EXHAUSTED);
                    return;
                }

                // A read with a printing ends the rejection streak.
                this.rejectStreak = 0;
                String key = printing.cacheKey();
                // The previous time is fetched before it is overwritten, and the overwrite happens
                // even for a suppressed repeat. So a card shown again and again keeps pushing its
                // window forward. With repeatMs 10000: logged at 0, suppressed at 8000, and still
                // suppressed at 15000 because only 7000 ms have passed since 8000.
                Double lastSeen = this.recentReads.get(key);
                this.recentReads.put(key, this.frameTime);
                // Pruning keeps only keys seen within repeatMs. If every key is recent, the map
                // can stay above 512 entries.
                if (this.recentReads.size() > 512) {
                    // Keep only entries still inside the repeat window
                    LinkedHashMap<String, Double> kept = new LinkedHashMap<>();
                    for (Map.Entry<String, Double> entry : this.recentReads.entrySet()) {
                        double seenAt = entry.getValue().doubleValue();
                        if (this.frameTime - seenAt <= this.settings.repeatMs) {
                            kept.put(entry.getKey(), entry.getValue());
                        }
                    }

                    this.recentReads = new HashMap<>(kept);
                }

                if (lastSeen != null && this.frameTime - lastSeen < this.settings.repeatMs) {
                    String message = format("suppressed repeat of %s — seen %.1fs ago (window %.0fs)", key,
                            (this.frameTime - lastSeen) / 1000.0, this.settings.repeatMs / 1000.0);
                    this.diagnostics.log("verdict", message, false);
                    this.setStatus(printing.name + " — already logged", ScanState.REPEAT);
                    return;
                }

                // Suffixes: upside-down reads are noted; unverified results are marked as settled
                // on retrieval or as unverified.
                String upsideDown = result.upsideDown ? " (read upside down)" : "";
                String verification;
                if (result.verified) {
                    verification = "";
                } else if (result.settled) {
                    verification = " — settled on retrieval";
                } else {
                    verification = " — unverified";
                }

                StringBuilder builder = Bits2.startBuilder("logged ", result.verdict.label, ": ", printing.name, " [");
                Bits2.appendSegment(builder, printing.setCode, " ", printing.collectorNumber, "] ");
                Bits2.appendSegment(builder, printing.rarity, ", ", printing.artist, upsideDown);
                String logged = builder.append(verification).toString();
                this.diagnostics.log("verdict", logged, false);
                ScanListener reads = this.readListener;
                if (reads != null) {
                    // Listeners get the summary, the cache key, the score, the wall-clock time and
                    // the frame time of the read.
                    reads.invoke(new ScanCallback(result.toSummary(), key, result.score, System.currentTimeMillis(), this.frameTime));
                }

                String name = printing.name;
                // A verdict other than ACCEPTED gets a trailing question mark in the status.
                this.setStatus(result.verdict != Verdict.ACCEPTED ? name + "?" : name, ScanState.FOUND);
                // Ambiguous matches also pass the reference image to a CaptureDispatcher on
                // workExecutor, off the read thread.
                if (result.verdict == Verdict.AMBIGUOUS) {
                    this.workExecutor.execute(new CaptureDispatcher(this, result, reference, key, (byte) 2));
                }
            }
        }
    }

    /**
     * Called only from onFrame under the lock. The order is: input check, thermal ceiling, hash
     * probe, frame pacing, detection, quad decoding, latency ladder, stats, gate update, swap and
     * recheck handling, and finally focus selection and queuing of a read.
     */
    public final void processFrame(FrameData2 input, ScanInput scan) throws OrtException, IOException {
        ScanState readingState = ScanState.READING;
        PresenceState active = PresenceState.ACTIVE;
        PointTransform transform = scan.transform;
        Letterbox letterbox = scan.letterbox;
        // A new scan input means earlier quads and placement no longer apply, so both are reset
        // before this frame is used.
        if (!KotlinUtilsKt.areEqual(this.lastInput, scan)) {
            this.reset();
            if (this.cardGate.placement != null) {
                this.cardGate.resetPlacement();
            }

            this.lastInput = scan;
        }

        ThermalMonitor monitor = this.thermalMonitor;
        if (monitor != null) {
            double now = this.frameTime;
            if (now - this.lastThermalCheck >= 1000.0) {
                this.lastThermalCheck = now;
                ThermalLevel level = ThermalLevel.NOMINAL;
                // Monitor level 2 maps to FAIR, 3 to SERIOUS, 4 to 6 to CRITICAL, and any other
                // value to NOMINAL.
                switch (monitor.level) {
                    case 2:
                        level = ThermalLevel.FAIR;
                        break;
                    case 3:
                        level = ThermalLevel.SERIOUS;
                        break;
                    case 4:
                    case 5:
                    case 6:
                        level = ThermalLevel.CRITICAL;
                        break;
                    default:
                        break;
                }

                FrameRateGovernor governor = this.frameRateGovernor;
                int ceilingCount = governor.pacing.ceilings.size();
                int thermalIndex;
                // Thermal index into the ceilings list. NOMINAL and FAIR give 0, SERIOUS gives
                // min(2, n−1) and CRITICAL gives the last index. With 4 ceilings, SERIOUS gives 2;
                // with 2 ceilings it gives 1.
                switch (level) {
                    case NOMINAL:
                    case FAIR:
                        thermalIndex = 0;
                        break;
                    case SERIOUS:
                        thermalIndex = Math.min(2, ceilingCount - 1);
                        break;
                    case CRITICAL:
                        thermalIndex = ceilingCount - 1;
                        break;
                    default:
                        KotlinErrors.noWhenBranchMatched();
                        return;
                }

                if (thermalIndex != governor.thermalIndex) {
                    governor.thermalIndex = thermalIndex;
                    String message = "thermal state " + level.label + " — detector ceiling now " + (int) this.frameRateGovernor.ceilingFps() + " fps";
                    this.diagnostics.log("detect", message, false);
                }

                FrameRateGovernor current = this.frameRateGovernor;
                // Marks the stats as throttled when the thermal step is above the latency-driven
                // ceilingIndex.
                this.stats.throttled = current.thermalIndex > current.ceilingIndex;
            }
        }

        // The hash probe runs at most once per 32.33 ms of frame time. Any result other than
        // FALSE, including null, pushes the governor's cooldown 900 ms ahead. Only TRUE while
        // latched flags a possible card swap for the thumbnail check further down.
        if (this.frameTime - this.lastScanTime >= 32.333333333333336) {
            double probeStart = Clock.now();
            Boolean result = this.recognizer.computeImageHash(input, transform, letterbox);
            double totalProbe = this.probeTotal;
            this.probeTotal = Clock.now() - probeStart + totalProbe;
            this.probeCount++;
            double now = this.frameTime;
            this.lastScanTime = now;
            FrameRateGovernor governor = this.frameRateGovernor;
            if (!KotlinUtilsKt.areEqual(result, Boolean.FALSE)) {
                governor.cooldownUntil = 900.0 + now;
                if (governor.modeSince != null) {
                    governor.modeSince = now;
                }
            }

            if (KotlinUtilsKt.areEqual(result, Boolean.TRUE)) {
                CardGate gate = this.cardGate;
                if (gate.latched) {
                    gate.swapPending = true;
                }
            }
        }

        FrameRateGovernor governor = this.frameRateGovernor;
        double now = this.frameTime;
        double targetFps = governor.targetFps(now);
        double interval = 1000.0 / targetFps;
        // When the target rate changes, the next slot is rescheduled one new interval after the
        // last processed frame. Example: a change to 30 fps gives an interval of 33.33 ms, so a
        // last frame at 1000 puts the next one at 1033.33.
        if (targetFps != governor.lastRate) {
            governor.nextFrameTime = governor.lastFrameTime + interval;
            governor.lastRate = targetFps;
        }

        double nextFrame = governor.nextFrameTime;
        // Frames arriving before the next slot are skipped. The 0.1 ms slack lets a frame that is
        // marginally early still count.
        if (0.1 + now < nextFrame) {
            return;
        }

        double scheduled;
        // For a finite slot, the cadence is kept by adding one interval when the frame is less
        // than an interval late; otherwise timing restarts from now. A non-finite slot, NaN
        // included, also restarts from now. Example with interval 33.3 and slot 1033.3: now 1040
        // gives 1066.6, and now 1100 gives 1133.3.
        if (Math.abs(nextFrame) <= Double.MAX_VALUE) {
            double previous = governor.nextFrameTime;
            if (now - previous < interval) {
                scheduled = previous + interval;
            } else {
                scheduled = now + interval;
            }
        } else {
            scheduled = now + interval;
        }

        governor.nextFrameTime = scheduled;
        governor.lastFrameTime = now;
        double frameNow = this.frameTime;
        double startMs = Clock.now();
        TripleHolder detection = this.detector.detect(input, transform, letterbox);
        // Without a detection buffer there is nothing to run, so state is reset and the frame ends
        // here.
        if (detection == null) {
            this.reset();
            return;
        }

        // Time taken by the detector call that builds the letterboxed input, logged as the
        // letterbox time.
        double letterboxMs = Clock.now() - startMs;
        if (!this.calibrationLogged) {
            this.calibrationLogged = true;
            ScaleInfo scaleInfo = (ScaleInfo) detection.context;
            String calibration = format(
                "sensor %dx%d (rotation %d) → scan window %.0fx%.0f → detection area %.0fx%.0f → letterboxed straight into %dx%d (x%.3f, pad %d,%d) on %s",
                input.layout.width,
                input.layout.height,
                input.layout.rotation,
                transform.windowWidth,
                transform.windowHeight,
                letterbox.width,
                letterbox.height,
                this.config.inputWidth,
                this.config.inputHeight,
                scaleInfo.scale,
                scaleInfo.padX,
                scaleInfo.padY,
                this.config.detector.getName()
            );
            this.diagnostics.log("detect", calibration, false);
        }

        // Pending reads are checked before and after inference. Latency taken while a read may be
        // running is kept out of the samples that make up the uncontended inference mean.
        boolean hadPending = this.pendingReads > 0;
        PoseDetector model = this.config;
        double inferenceStart = Clock.now();
        DetectorModel session = model.detector;
        session.run((byte[]) detection.backing, (ImageLayout) detection.queue, model.outputBuffer);
        model.lastLatency = Clock.now() - inferenceStart;
        float[] values = model.outputBuffer;
        OutputLayout layout = model.outputLayout;
        ScaleInfo scaleInfo = (ScaleInfo) detection.context;
        double scale = scaleInfo.scale;
        // In PoseLayoutA, field f of candidate i is at f*count + i (field-major). Other layouts
        // store each candidate as a row, at index*stride + f, with 18 fields for PoseLayoutB and
        // 17 otherwise. The score is field 4, and corners start at field 6 for PoseLayoutB and at
        // field 5 otherwise.
        int count = layout.count;
        boolean isPoseB = layout instanceof PoseLayoutB;
        int stride = isPoseB ? 18 : 17;
        int boxOffset = isPoseB ? 6 : 5;
        boolean isPoseA = layout instanceof PoseLayoutA;
        ArrayList<QuadCandidate> candidates = new ArrayList<>();
        List<QuadCandidate> results = candidates;

        for (int index = 0; index < count; index++) {
            double shoelace = 0.0;
            float score;
            if (isPoseA) {
                score = values[4 * count + index];
            } else {
                score = values[index * stride + 4];
            }

            // Only candidates scoring at least 0.5 go on.
            if (score <= 0.001F || score < 0.5F) {
                continue;
            }

            float[] corners = new float[8];
            // Each corner takes three fields starting at boxOffset, of which the first two, x and
            // y, are read. The letterbox is undone by subtracting the padding and dividing by the
            // scale. Example: scale 0.5, padX 10 and raw x 110 give x 200.
            for (int corner = 0; corner < 4; corner++) {
                int column = corner * 3 + boxOffset;
                float rawX = isPoseA ? values[column * count + index] : values[index * stride + column];
                float factor = (float) scale;
                corners[corner * 2] = (rawX - scaleInfo.padX) / factor;
                column++;
                float rawY = isPoseA ? values[column * count + index] : values[index * stride + column];
                corners[corner * 2 + 1] = (rawY - scaleInfo.padY) / factor;
            }

            double[] xs = new double[4];
            for (int i = 0; i < 4; i++) {
                xs[i] = corners[i * 2];
            }

            double[] ys = new double[4];
            for (int i = 0; i < 4; i++) {
                ys[i] = corners[i * 2 + 1];
            }

            // Corner angles are taken around the centroid, so sorting by them puts the four
            // corners in order around the quad.
            double cx = (xs[0] + xs[1] + xs[2] + xs[3]) / 4.0;
            double cy = (ys[0] + ys[1] + ys[2] + ys[3]) / 4.0;
            double[] angles = new double[4];
            for (int i = 0; i < 4; i++) {
                angles[i] = StrictMath.atan2(ys[i] - cy, xs[i] - cx);
            }

            // Corners sorted by angle around the centroid, then every rotation of that order is scored
            IntRange cornerRange = MathUtil.range(0, 4);
            List order = CollectionUtils.sortedBy(cornerRange, new ComparatorAdapter(new LambdaDispatcher(angles, (byte) 23), (byte) 4));
            IntProgression starts = MathUtil.range(0, 4);
            ArrayList<List> rotations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(starts, 10));
            IntIterator iterator = (IntIterator) starts.iterator();
            while (iterator.hasNext) {
                int start = iterator.nextInt();
                rotations.add(CollectionUtils.concat(order.subList(start, 4), order.subList(0, start)));
            }

            // For each rotation [a, b, c, d], records (|bc| + |da|) − (|ab| + |cd|). This compares
            // the sums of the two pairs of opposite edges, and the comparator ranks rotations by
            // that value.
            ArrayList<Double> crossings = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rotations, 10));
            int rotationCount = rotations.size();
            for (int r = 0; r < rotationCount; r++) {
                List rotation = rotations.get(r);
                int first = ((Number) rotation.get(0)).intValue();
                int second = ((Number) rotation.get(1)).intValue();
                int third = ((Number) rotation.get(2)).intValue();
                int fourth = ((Number) rotation.get(3)).intValue();
                double closing = QuadMath.pointDistance(xs, ys, fourth, first);
                double diagonalSum = QuadMath.pointDistance(xs, ys, third, second) + closing;
                double opening = QuadMath.pointDistance(xs, ys, second, first);
                crossings.add(diagonalSum - (QuadMath.pointDistance(xs, ys, third, fourth) + opening));
            }

            IntRange rankRange = MathUtil.range(0, 4);
            List ranking = CollectionUtils.sortedBy(rankRange, new ComparatorAdapter(new LambdaDispatcher(crossings, (byte) 24), (byte) 5));
            List chosen = rotations.get(((Number) ranking.get(0)).intValue());
            List runnerUp = rotations.get(((Number) ranking.get(1)).intValue());
            int chosenStart = ((Number) chosen.get(0)).intValue();
            int runnerStart = ((Number) runnerUp.get(0)).intValue();
            // Of the two best orders, start from the corner with the smaller x + y
            if (!(xs[chosenStart] + ys[chosenStart] <= xs[runnerStart] + ys[runnerStart])) {
                chosen = runnerUp;
            }

            float[] ordered = new float[8];
            int slot = 0;
            for (Object vertex : chosen) {
                int vertexIndex = ((Number) vertex).intValue();
                ordered[slot * 2] = (float) xs[vertexIndex];
                ordered[slot * 2 + 1] = (float) ys[vertexIndex];
                slot++;
            }

            // Width averages edges 0–1 and 2–3, and height averages edges 0–3 and 1–2. The aspect
            // is their ratio, left at 0 for a zero height.
            float edgeA = QuadMath.distance(ordered[2], ordered[3], ordered[0], ordered[1]);
            float width = (QuadMath.distance(ordered[4], ordered[5], ordered[6], ordered[7]) + edgeA) / 2.0F;
            float edgeB = QuadMath.distance(ordered[6], ordered[7], ordered[0], ordered[1]);
            float height = (QuadMath.distance(ordered[4], ordered[5], ordered[2], ordered[3]) + edgeB) / 2.0F;

            // Shoelace sum over the ordered corners. For (0,0), (1,0), (1,1), (0,1) the terms are
            // 0, 1, 1 and 0, so the sum is 2 and the area is 1.
            for (int point = 0; point < 8; point += 2) {
                int next = (point + 2) % 8;
                shoelace = (double) ordered[next + 1] * ordered[point] - (double) ordered[point + 1] * ordered[next] + shoelace;
            }

            float area = (float) (Math.abs(shoelace) / 2.0);
            float aspect = 0.0F;
            if (height > 0.0F) {
                aspect = width / height;
            }

            candidates.add(new QuadCandidate(ordered, area, aspect, score));
        }

        // Candidates are sorted so that results.get(0) is the quad used as best for the rest of
        // the frame.
        if (candidates.size() > 1) {
            ListSorter.sortWith(results, new ChainedComparator((byte) 21));
        }

        // The list is capped at layout.count for PoseLayoutB and at 300 otherwise.
        int limit = isPoseB ? layout.count : 300;
        if (candidates.size() > limit) {
            results = CollectionUtils.copyList(candidates.subList(0, limit));
        }

        double lastLatency = this.config.lastLatency;
        boolean busy = hadPending || this.pendingReads > 0;
        double[] samples = governor.samples;
        ScanPacing pacing = governor.pacing;
        // The latency ladder takes only finite, positive latencies from frames without pending
        // reads. A gap of more than 3000 ms since the last sample clears the ring buffer and its
        // timers, so stale figures do not count.
        if (!busy && Math.abs(lastLatency) <= Double.MAX_VALUE && !(lastLatency <= 0.0)) {
            Double lastSample = governor.lastSampleTime;
            if (lastSample != null && now - lastSample > 3000.0) {
                Arrays.fill(samples, 0, samples.length, 0.0);
                governor.sampleCount = 0;
                governor.sampleIndex = 0;
                governor.sampleSum = 0.0;
                governor.calmSince = null;
                governor.stressSince = null;
            }

            governor.lastSampleTime = now;
            if (governor.lastStepAt == null) {
                governor.lastStepAt = now;
            }

            // Ring buffer of the last 12 latencies with a running sum. The slot being overwritten
            // is subtracted before the new value is added.
            int sampleIndex = governor.sampleIndex;
            double sum = governor.sampleSum - samples[sampleIndex];
            governor.sampleSum = sum;
            samples[sampleIndex] = lastLatency;
            governor.sampleSum = sum + lastLatency;
            governor.sampleIndex = (sampleIndex + 1) % 12;
            int filled = Math.min(12, governor.sampleCount + 1);
            governor.sampleCount = filled;
            // ceilingFps × mean latency gives milliseconds of inference per second at the current
            // ceiling. Above 700, the next ceiling index is taken once both 2500 ms have passed
            // since the last step and stress has lasted 2500 ms. Example: 30 fps × 25 ms = 750,
            // which counts as stress.
            if (pacing.latencyLadder && filled >= 6) {
                double mean = governor.sampleSum / filled;
                if (governor.ceilingFps() * mean > 700.0) {
                    governor.calmSince = null;
                    if (governor.stressSince == null) {
                        governor.stressSince = now;
                    }

                    if (governor.ceilingIndex < pacing.ceilings.size() - 1) {
                        Double lastStep = governor.lastStepAt;
                        if (now - lastStep >= 2500.0) {
                            Double stressSince = governor.stressSince;
                            if (now - stressSince >= 2500.0) {
                                governor.ceilingIndex++;
                                governor.lastStepAt = now;
                                governor.stressSince = now;
                            }
                        }
                    }
                } else {
                    governor.stressSince = null;
                    int ceilingIndex = governor.ceilingIndex;
                    if (ceilingIndex > 0) {
                        List ceilings = pacing.ceilings;
                        // A step back down needs the previous, higher ceiling to stay under 480 ms
                        // per second for 12000 ms without a break. Example: a previous ceiling of
                        // 30 fps with a 15 ms mean gives 450, which qualifies.
                        if (((Number) ceilings.get(ceilingIndex - 1)).doubleValue() * mean < 480.0) {
                            Double calmSince = governor.calmSince;
                            if (calmSince == null) {
                                calmSince = now;
                                governor.calmSince = calmSince;
                            }

                            if (now - calmSince >= 12000.0) {
                                governor.ceilingIndex--;
                                governor.lastStepAt = now;
                                governor.calmSince = null;
                            }
                        } else {
                            governor.calmSince = null;
                        }
                    } else {
                        governor.calmSince = null;
                    }
                }
            }
        }

        // Each corner is shifted by the letterbox offset. New candidates are built, so the points
        // arrays of the decoded candidates stay unchanged.
        if (letterbox.offsetX != 0.0 || letterbox.offsetY != 0.0) {
            ArrayList<QuadCandidate> shifted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(results, 10));
            for (QuadCandidate candidate : results) {
                float offsetX = (float) letterbox.offsetX;
                float offsetY = (float) letterbox.offsetY;
                float[] points = candidate.points;
                float[] moved = Arrays.copyOf(points, points.length);
                IntProgression steps = MathUtil.step(MathUtil.range(0, 8), 2);
                int first = steps.first;
                int last = steps.last;
                int step = steps.step;
                if (step > 0 && first <= last || step < 0 && last <= first) {
                    while (true) {
                        moved[first] += offsetX;
                        moved[first + 1] += offsetY;
                        if (first == last) {
                            break;
                        }

                        first += step;
                    }
                }

                shifted.add(new QuadCandidate(moved, candidate.area, candidate.aspect, candidate.score));
            }

            results = shifted;
        }

        this.frameCount++;
        if (this.batchStart == null) {
            this.batchStart = frameNow;
        }

        // detectTotal sums model inference time; letterboxTotal sums the detector call time. Both
        // are divided by frameCount in the summary.
        this.detectTotal += lastLatency;
        this.letterboxTotal += letterboxMs;
        this.stats.frames = this.frameCount;
        this.stats.detectMs = lastLatency;
        this.stats.targetFps = this.frameRateGovernor.targetFps(this.frameTime);
        this.stats.ceilingFps = this.frameRateGovernor.ceilingFps();
        this.stats.pendingReads = this.pendingReads;
        Logger2 logger = this.diagnostics;
        if (logger.traceEnabled) {
            QuadCandidate best = (QuadCandidate) CollectionUtils.firstOrNull(results);
            String bestText;
            if (best != null) {
                // The best quad's area is logged as a percentage of the scan window area.
                bestText = format(" best score %.3f area %.1f%% aspect %.3f",
                        best.score,
                        (double) best.area / (transform.windowHeight * transform.windowWidth) * 100.0,
                        best.aspect);
            } else {
                bestText = "";
            }

            Number rate = this.cardGate.measuredRate;
            logger.log("frame", format(
                "#%d letterbox %.1fms detect %.1fms — %d quad(s)%s | gate held=%d tracked=%d%s",
                this.frameCount,
                letterboxMs,
                lastLatency,
                results.size(),
                bestText,
                this.cardGate.heldCount,
                this.cardGate.trackedCount,
                rate != null ? format(" v=%.2f/s", rate.doubleValue()) : ""
            ), false);
        }

        Double batchStartTime = this.batchStart;
        // A batch runs from the frame that set batchStart to the 20th frame, which is 19
        // intervals, hence 19000 ms. Example: 20 frames spanning 633.3 ms give 30 fps. The
        // captured rate likewise uses windowFrames − 1 intervals.
        if (this.frameCount % 20 == 0 && batchStartTime != null) {
            double fps = 19000.0 / Math.max(1.0, frameNow - batchStartTime);
            this.stats.fps = fps;
            this.batchStart = null;
            Double windowStartTime = this.windowStart;
            if (windowStartTime != null && this.windowFrames > 1) {
                this.stats.captureFps = (this.windowFrames - 1) * 1000.0 / Math.max(1.0, this.frameTime - windowStartTime);
            }

            this.windowFrames = 0;
            this.windowStart = this.frameTime;
            int sampleCount = this.frameRateGovernor.sampleCount;
            // The uncontended inference figure is the mean of the ladder samples, and the log
            // shows "warming" until there is at least one.
            Double uncontended = sampleCount > 0 ? this.frameRateGovernor.sampleSum / sampleCount : null;
            String summary = format(
                "%d frames — mean probe %.2fms over %d probes, letterbox %.1fms, detect %.1fms (%.1f effective fps of %.1f captured, target %.0f, ceiling %.0f; uncontended inference %s)",
                this.frameCount,
                this.probeTotal / Math.max(this.probeCount, 1),
                this.probeCount,
                this.letterboxTotal / this.frameCount,
                this.detectTotal / this.frameCount,
                fps,
                this.stats.captureFps,
                this.frameRateGovernor.targetFps(this.frameTime),
                this.frameRateGovernor.ceilingFps(),
                uncontended != null ? format("%.1fms", uncontended.doubleValue()) : "warming"
            );
            this.diagnostics.log("frame", summary, false);
        }

        // With no quad the gate is told the card is gone. The governor enters EMPTY, keeping the
        // time of the first empty frame while it stays empty, and the overlay gets an empty quad
        // list.
        QuadCandidate best = (QuadCandidate) CollectionUtils.firstOrNull(results);
        if (best == null) {
            this.cardGate.update(null, true);
            PresenceState empty = PresenceState.EMPTY;
            double emptySince = this.frameTime;
            if (empty != governor.mode || governor.modeSince == null) {
                governor.modeSince = emptySince;
            }

            governor.mode = empty;
            ScanListener overlay = this.consumer;
            if (overlay != null) {
                CardGate gate = this.cardGate;
                overlay.invoke(new DrawOptions(
                    input.timestamp,
                    transform,
                    EmptyList.INSTANCE,
                    false,
                    null,
                    null,
                    letterbox,
                    gate.heldCount,
                    gate.trackedCount,
                    gate.measuredRate,
                    this.settings.stillVelocity,
                    gate.latched,
                    lastLatency,
                    48
                ));
            }

            this.setStatus("looking…", ScanState.LOOKING);
            return;
        }

        // The second argument is false only while serialiseReads is on and a read is still
        // pending. Settling, or losing the latch, ends any wait for a flip.
        boolean settledNow = this.cardGate.update(best, !this.settings.serialiseReads || this.pendingReads == 0);
        if (settledNow || !this.cardGate.latched) {
            this.awaitingFlip = false;
        }

        ScanListener overlay = this.consumer;
        if (overlay != null) {
            double timestamp = input.timestamp;
            // Quads, scores and aspects are built in the same order as results, so index i refers
            // to one candidate in all three.
            ArrayList<float[]> quads = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(results, 10));
            for (QuadCandidate candidate : results) {
                quads.add(candidate.points);
            }

            boolean tracking = this.cardGate.trackedCard != null;
            int resultCount = results.size();
            float[] scores = new float[resultCount];
            for (int i = 0; i < resultCount; i++) {
                scores[i] = results.get(i).score;
            }

            int aspectCount = results.size();
            float[] aspects = new float[aspectCount];
            for (int i = 0; i < aspectCount; i++) {
                aspects[i] = results.get(i).aspect;
            }

            CardGate gate = this.cardGate;
            overlay.invoke(new DrawOptions(
                timestamp,
                transform,
                quads,
                tracking,
                scores,
                aspects,
                letterbox,
                gate.heldCount,
                gate.trackedCount,
                gate.measuredRate,
                this.settings.stillVelocity,
                gate.latched,
                lastLatency
            ));
        }

        boolean swapPending = this.cardGate.swapPending;
        if (swapPending) {
            // Swap check: the mean absolute difference per grid cell, scaled by 255, taking the
            // smaller of the direct and the reversed comparison. Example: a total of 600 over 64
            // cells gives 600/64/255 ≈ 0.037, at most 0.06, so it is the same card. Without an
            // earlier thumbnail the difference is 1.0 and the card is read as a new one.
            float[] thumb = MarkIconKt.sampleLuminanceGrid(detection, best.points, letterbox);
            float[] previous = this.lastThumbnail;
            double difference;
            if (previous != null) {
                int length = previous.length;
                double direct = 0.0;
                double reversed = 0.0;
                // Also compared in reverse order, for a card turned half a turn
                for (int i = 0; i < length; i++) {
                    direct += Math.abs(previous[i] - thumb[i]);
                    reversed += Math.abs(previous[i] - thumb[length - 1 - i]);
                }

                difference = Math.min(direct, reversed) / length / 255.0;
            } else {
                difference = 1.0;
            }

            boolean sameCard = difference <= 0.06;
            if (sameCard) {
                this.cardGate.keepLatch();
                this.lastThumbnail = thumb;
            } else {
                this.cardGate.dropLatch();
                this.awaitingFlip = false;
            }

            this.diagnostics.info("detect", format(
                "gap in the evidence: the card in frame is %s (thumbnail Δ %.1f%%, swap over %.0f%%)",
                sameCard ? "the one that was read — latch kept" : "a different one — reading it",
                difference * 100.0,
                6.0
            ));
        }

        if (this.cardGate.sameSpot() && !swapPending) {
            this.diagnostics.info("detect", "detection came back in the same place — placement kept, not re-read");
        }

        // The governor's mode follows the latch. ACTIVE clears modeSince, and LATCHED stamps it
        // when it is entered.
        PresenceState presence = this.cardGate.latched ? PresenceState.LATCHED : active;
        double modeNow = this.frameTime;
        if (presence == active) {
            governor.modeSince = null;
        } else if (presence != governor.mode || governor.modeSince == null) {
            governor.modeSince = modeNow;
        }

        governor.mode = presence;
        LatchCandidate latch = this.pendingLatch;
        // A pending latch has no meaning once the gate drops its latch, so it is discarded here.
        if (latch != null && !this.cardGate.latched) {
            this.pendingLatch = null;
            latch = null;
        }

        if (!settledNow) {
            CardGate gate = this.cardGate;
            // A recheck needs all of these: a latch with a tracked card, no swap check this frame,
            // no recheck queued, fewer than 6 earlier rechecks, 300 ms since the last one, and a
            // card height of at least 700 px. area/aspect equals height², so area 350000 with
            // aspect 0.716 gives about 699 px, just too small.
            if (gate.latched && gate.trackedCard != null && !swapPending && latch != null && !this.recheckScheduled
                    && latch.count < 6 && this.frameTime - latch.time >= 300.0
                    && Math.sqrt(best.area / Math.max(best.aspect, 1.0E-6F)) >= 700.0) {
                this.scheduleLatchRecheck(latch, input, best, transform);
            }
        }

        // Status order while unsettled: pending read first, then card back, exhausted placement,
        // finished latch, and finally the hold count capped at the gate's required frames.
        if (!settledNow) {
            if (this.pendingReads > 0) {
                this.setStatus("reading…", readingState);
                return;
            }

            CardGate gate = this.cardGate;
            boolean latched = gate.latched;
            if (latched && this.awaitingFlip) {
                this.setStatus("Card back — turn the card over", ScanState.CARD_BACK);
                return;
            }

            if (gate.exhausted) {
                this.setStatus("no match — move the card", ScanState.EXHAUSTED);
                return;
            }

            if (latched) {
                this.setStatus("ready for the next card", ScanState.DONE);
                return;
            }

            int required = gate.requiredFrames(this.frameRateGovernor.targetFps(this.frameTime));
            this.setStatus(TextUtil.ratio("holding… ", "/", Math.min(this.cardGate.heldCount, required), required), ScanState.HOLDING);
            return;
        }

        // The settled card's thumbnail becomes the reference for later swap checks.
        this.lastThumbnail = MarkIconKt.sampleLuminanceGrid(detection, best.points, letterbox);
        StringBuilder quadText = new StringBuilder();
        int written = 0;
        for (float coordinate : best.points) {
            written++;
            if (written > 1) {
                quadText.append(", ");
            }

            quadText.append(String.valueOf((int) Rounding.round(coordinate)));
        }

        this.diagnostics.info("detect", format(
            "settled after %d tracked frame(s) (%s) — score %.3f, aspect %.3f (card is 0.716), quad [%s]",
            this.cardGate.trackedCount,
            this.cardGate.settleLabel,
            best.score,
            best.aspect,
            quadText.toString()
        ));
        double warpStart = Clock.now();
        // The quad goes through the scan window's transform into sensor coordinates before the
        // full-resolution warp. A degenerate quad asks the gate for a retry instead of reading.
        float[] sensorQuad = input.layout.toSensorSpace(transformPoints(transform, best.points));
        ImageInput warped = PerspectiveUtil.warpFull(input.buffer, input.format, sensorQuad);
        if (warped == null) {
            this.diagnostics.warn("detect", "warp failed — quad degenerate");
            this.cardGate.tryRetry();
            return;
        }

        ImageInput warpedSecondary;
        // The second, region warp is made only when OCR is enabled, and it travels with the main
        // crop to the reader.
        if (this.frameReader.settings.ocr) {
            warpedSecondary = PerspectiveUtil.warpRegion(input.buffer, input.format, sensorQuad);
        } else {
            warpedSecondary = null;
        }

        double cardHeight = Math.sqrt(best.area / Math.max(best.aspect, 1.0E-6F));
        double focus = MarkIconKt.computeSharpness(warped);
        this.bestFocus = Math.max(focus, this.bestFocus * 0.97);
        // The crop is logged at 488×680, so scaleUp is the enlargement from the card's height in
        // the scan region to 680. Below 1000 px the log warns that the collector strip is too
        // small to read.
        double scaleUp = 680.0 / cardHeight;
        this.diagnostics.info("detect", format(
            "warped %.1fms → %dx%d; card was %.0fpx tall in the scan region, scale x%.2f, focus %.3f (bar %.3f); collector strip %.0f sensor px%s",
            Clock.now() - warpStart,
            488,
            680,
            cardHeight,
            scaleUp,
            focus,
            this.bestFocus * 0.35,
            0.06999999999999995 * cardHeight,
            cardHeight < 1000.0 ? " — too few to read the number; move closer or raise Capture size" : ""
        ));

        SharpCandidate sharpest = this.sharpCandidate;
        // A kept candidate older than 250 ms no longer represents this placement and is dropped.
        // sampleNumber is 2 when a candidate is still kept, otherwise 1.
        if (sharpest != null && this.frameTime - sharpest.time > 250.0) {
            this.sharpCandidate = null;
            sharpest = null;
        }

        int sampleNumber = (sharpest != null ? 1 : 0) + 1;
        if (sharpest != null) {
            // A new frame replaces the kept one only when it is more than 15% sharper, its score
            // is no more than 0.03 lower, and its aspect is no more than 0.02 farther from 0.7159.
            // Example: against a kept focus of 0.20, the new one must exceed 0.23.
            boolean sharper = focus > sharpest.sharpness * 1.15;
            boolean steadier = best.score >= sharpest.score - 0.03F
                    && Math.abs(best.aspect - 0.71590906F) <= Math.abs(sharpest.aspect - 0.71590906F) + 0.02F;
            if (sharper && steadier) {
                this.sharpCandidate = new SharpCandidate(warped, warpedSecondary, focus, best.score, best.aspect, this.frameTime);
            }
        } else {
            this.sharpCandidate = new SharpCandidate(warped, warpedSecondary, focus, best.score, best.aspect, this.frameTime);
        }

        double peak = this.bestFocus;
        double bar = peak * 0.35;
        boolean nearPeak = focus >= peak * 0.9;
        // Waiting is decided by the gate. Below the bar it uses canFocusSoft. Otherwise, with OCR
        // on, a card of at least 1000 px, focus under 90% of the peak and only the first sample,
        // it uses canFocusSharp. waitMs is used only in the log.
        boolean collectSharper = this.frameReader.settings.ocr && cardHeight >= 1000.0 && !nearPeak && sampleNumber < 2;
        double waitMs = focus < bar ? 150.0 : 25.0;
        boolean waiting;
        if (focus < bar) {
            waiting = this.cardGate.canFocusSoft();
        } else if (collectSharper) {
            waiting = this.cardGate.canFocusSharp();
        } else {
            waiting = false;
        }

        ScanListener focusCallback = this.focusListener;
        if (focusCallback != null) {
            focusCallback.invoke(new FocusEvent(this.frameTime, focus, bar, waiting, cardHeight, scaleUp));
        }

        if (waiting) {
            this.diagnostics.info("detect", format(
                "%s — focus %.3f (bar %.3f, best %.3f); waiting %.0fms for a sharper frame, sample %d of %d (attempt not spent)",
                focus < bar ? "crop too soft to read" : "keeping the sharpest of this placement",
                focus,
                bar,
                this.bestFocus,
                waitMs,
                sampleNumber,
                2
            ));
            this.setStatus("focusing…", ScanState.FOCUSING);
            return;
        }

        // The sharpest kept crop is read when one exists, otherwise this frame's crop. The slot is
        // cleared either way, so the next placement starts afresh.
        SharpCandidate toRead = this.sharpCandidate;
        if (toRead == null) {
            toRead = new SharpCandidate(warped, warpedSecondary, focus, best.score, best.aspect, this.frameTime);
        }

        this.sharpCandidate = null;
        if (toRead.sharpness > focus) {
            this.diagnostics.info("detect", format(
                "reading the sharpest of %d frame(s) — focus %.3f rather than this frame's %.3f",
                sampleNumber,
                toRead.sharpness,
                focus
            ));
        }

        this.setStatus("reading…", readingState);
        // lastReadTime is stamped with this read's frame time, so handleRead can tell whether a
        // result belongs to the newest read.
        this.pendingReads++;
        double readTime = this.frameTime;
        this.lastReadTime = readTime;
        this.readExecutor.execute(new ReadTask(this, toRead, readTime));
    }

    /**
     * Warps the current region for another look at a latched card. A failed warp schedules nothing
     * and leaves the latch unchanged.
     */
    public final void scheduleLatchRecheck(LatchCandidate latch, FrameData2 input, QuadCandidate candidate, PointTransform transform) {
        float[] warpPoints = input.layout.toSensorSpace(transformPoints(transform, candidate.points));
        ImageInput image = PerspectiveUtil.warpRegion(input.buffer, input.format, warpPoints);
        if (image == null) {
            return;
        }

        int count = latch.count + 1;
        // The new latch keeps the original images but raises the count and restarts its time, so
        // the next recheck is at least 300 ms away. recheckScheduled blocks further rechecks from
        // processFrame.
        this.pendingLatch = new LatchCandidate(latch.image, latch.secondary, count, this.frameTime);
        String summary = "the printing is still open and the card has not moved — looking again at the number (" + count + " of 6)";
        Logger2 logger = this.diagnostics;
        logger.log("detect", summary, false);
        this.recheckScheduled = true;
        LatchRecheckTask task = new LatchRecheckTask(this, latch, image, count);
        this.workExecutor.execute(task);
    }

    /**
     * Entry point for each camera frame. The whole body runs under lock, so processFrame and the
     * gate never see two frames at once.
     */
    public final void onFrame(FrameData2 input) {
        ReentrantLock lock = this.lock;
        lock.lock();

        try {
            if (this.running) {
                double now = this.frameTime = input.timestamp;
                // Every frame counts towards the captured-fps window, even one that is skipped
                // afterwards.
                this.windowFrames++;
                if (this.windowStart == null) {
                    this.windowStart = now;
                }

                // Processing is skipped during a backoff, while the card is held with
                // pauseWhileInteracting on, or while the camera is paused. Each of these also
                // resets state and the placement, but only the camera pause shows a status.
                if (!(this.backoffUntil > this.frameTime) && (!this.holdingCard || !this.settings.pauseWhileInteracting) && !this.cameraPaused) {
                    ScanInput scan = this.pendingState;
                    if (scan == null) {
                        this.reset();
                    } else {
                        try {
                            this.processFrame(input, scan);
                            // A successful iteration clears the failure count, so only consecutive
                            // failures reach the stop threshold.
                            this.failureCount = 0;
                        } catch (Exception e) {
                            this.reset();
                            this.failureCount++;
                            this.diagnostics.log("frame", "scan iteration failed: " + e, true);
                            int failures = this.failureCount;
                            // From the eighth consecutive failure, running turns false, and from
                            // then on onFrame and handleRead do nothing.
                            if (failures >= 8) {
                                this.diagnostics.log("detect", failures + " consecutive scan iterations failed — stopping the loop", true);
                                this.setStatus("scanner crashed — restart the app", ScanState.CRASHED);
                                this.running = false;
                            } else {
                                this.setStatus("error — see diagnostics", ScanState.ERROR);
                            }
                        }
                    }
                } else {
                    CardGate gate = this.cardGate;
                    if (gate.placement != null) {
                        gate.resetPlacement();
                    }

                    this.reset();
                    if (this.cameraPaused) {
                        this.setStatus("camera paused by your device…", ScanState.PAUSED);
                    }
                }
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Clears the kept sharp crop and the probe's reference flag. It returns the governor to ACTIVE
     * with a fresh 900 ms cooldown and empty calm and stress timers. Clearing lastInput makes the
     * next processFrame treat its input as new and reset the placement too.
     */
    public final void reset() {
        this.sharpCandidate = null;
        ((PhashState) this.recognizer.context).hasReference = false;
        double now = this.frameTime;
        FrameRateGovernor governor = this.frameRateGovernor;
        governor.mode = PresenceState.ACTIVE;
        governor.modeSince = null;
        governor.cooldownUntil = now + 900.0;
        governor.calmSince = null;
        governor.stressSince = null;
        this.lastInput = null;
    }

    /**
     * Listeners are told only when the status differs from the last one by areEqual. The volatile
     * listener is read once into a local so it cannot turn null between the check and the call.
     */
    public final void setStatus(String text, ScanState state) {
        ScanStatus status = new ScanStatus(text, state);
        if (!KotlinUtilsKt.areEqual(this.lastStatus, status)) {
            this.lastStatus = status;
            ScanListener listener = this.statusListener;
            if (listener != null) {
                listener.invoke(status);
            }
        }
    }
}
