/*
 * Runs one of four deferred jobs chosen by kind, with the four Object fields cast to the types
 * that job expects, so a mismatched field throws ClassCastException. Kinds 0 and 1 forward a
 * camera capture completion or failure to cameraCallbacks.callback. Kind 2 takes a card
 * CandidateResult and re-scores ambiguous candidates, both by comparing gradient descriptors of
 * the set-symbol crop with stored references and by OCR. It then reruns candidate selection and,
 * under the scanner's lock, either reports a changed result or stores a pending latch. Any other
 * kind releases a preview surface and clears preview references that still point at this job's
 * objects.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.locks.ReentrantLock;

public final class CaptureDispatcher implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public CaptureDispatcher(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                CameraCallbacks cameraCallbacks = (CameraCallbacks) this.first;
                CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) this.second;
                CaptureRequest captureRequest = (CaptureRequest) this.third;
                TotalCaptureResult totalCaptureResult = (TotalCaptureResult) this.fourth;
                cameraCallbacks.callback.onCaptureCompleted(cameraCaptureSession, captureRequest, totalCaptureResult);
                return;
            case 1:
                CameraCallbacks cameraCallbacks2 = (CameraCallbacks) this.first;
                CameraCaptureSession cameraCaptureSession2 = (CameraCaptureSession) this.second;
                CaptureRequest captureRequest2 = (CaptureRequest) this.third;
                CaptureFailure captureFailure = (CaptureFailure) this.fourth;
                cameraCallbacks2.callback.onCaptureFailed(cameraCaptureSession2, captureRequest2, captureFailure);
                return;
            case 2:
                CardScanner cardScanner = (CardScanner) this.first;
                CandidateResult candidateResult = (CandidateResult) this.second;
                ImageInput imageInput = (ImageInput) this.third;
                String str = (String) this.fourth;
                // Start time of this job; the final report carries Clock.now() minus this as its
                // elapsed time.
                double now = Clock.now();
                CardIdentifier cardIdentifier = cardScanner.frameReader;
                // getClass here only forces a NullPointerException if frameReader is null.
                cardIdentifier.getClass();
                CandidateResult refined;
                // Only an AMBIGUOUS verdict with at least one candidate is refined; every other
                // result leaves refined null and goes straight to the latch check under the lock.
                if (candidateResult.verdict != Verdict.AMBIGUOUS || candidateResult.candidates.isEmpty()) {
                    refined = null;
                } else {
                    List list = candidateResult.candidates;
                    // Timings are copied so the symbol time added below goes into the refined
                    // result and not into the original result's map.
                    LinkedHashMap timings = new LinkedHashMap<Object, Object>(candidateResult.timings);
                    ScanSettings settings = cardIdentifier.settings;
                    // Becomes true when the symbol pass found a reference for at least one
                    // candidate or OCR reports a match; only then is candidate selection run
                    // again.
                    boolean z = false;
                    if (settings.setSymbols) {
                        double now2 = Clock.now();
                        ImageInput imageInput2 = candidateResult.image;
                        SymbolTable currentSymbols = cardIdentifier.hashIndex.symbols;
                        // Without a symbol table no candidate gets a score, so keep stays empty
                        // and z stays false.
                        if (currentSymbols != null && !list.isEmpty()) {
                            HashMap cropCache = new HashMap();
                            for (Candidate next : (List<Candidate>) list) {
                                Printing printing = next.printing;
                                // References are keyed by set code, frame, the full-art flag as 1
                                // or 0, and rarity, joined with tabs.
                                SymbolReference reference = (SymbolReference) currentSymbols.references.get(
                                        printing.setCode + "\t" + printing.frame + "\t" + (printing.fullArt ? 1 : 0) + "\t" + printing.rarity);
                                // A candidate with no reference, or with a reference that has no
                                // vectors, keeps symbolMatch null and is left out of keep below.
                                if (reference == null || reference.vectors.isEmpty()) {
                                    continue;
                                }
                                // The crop and its descriptors depend only on frame and full-art
                                // flag, so candidates sharing both reuse one computed list within
                                // this run.
                                String cropKey = printing.frame + "\t" + (printing.fullArt ? 1 : 0);
                                Object cached = cropCache.get(cropKey);
                                if (cached == null) {
                                    BoundingBox boundingBox = GlyphSource.lookup(printing.frame, printing.fullArt).box;
                                    // The glyph box is given in fractions, scaled by 488 across
                                    // and 680 down, then clamped with right at least left + 1 and
                                    // bottom at least top + 1 so the rect is never empty. If x0
                                    // and x1 both map to 48, right is clamped up to 49.
                                    int boxLeft = MathUtil2.clamp((int) MathUtil2.sanitize(boundingBox.x0 * 488.0d), 0, 488);
                                    int boxTop = MathUtil2.clamp((int) MathUtil2.sanitize(boundingBox.y0 * 680.0d), 0, 680);
                                    CropRect rect = new CropRect(boxLeft, boxTop, MathUtil2.clamp((int) MathUtil2.sanitize(boundingBox.x1 * 488.0d), boxLeft + 1, 488), MathUtil2.clamp((int) MathUtil2.sanitize(boundingBox.y1 * 680.0d), boxTop + 1, 680));
                                    SampleList samples = ReferenceLoader.samples;
                                    ArrayList vectors = new ArrayList(samples.count());
                                    // cached points at the same list that is filled below and then
                                    // stored in cropCache.
                                    cached = vectors;
                                    ListIterator sampleIterator = samples.listIterator(0);
                                    // One descriptor per sampled offset of the symbol crop.
                                    while (sampleIterator.hasNext()) {
                                        ValuePair pair = (ValuePair) sampleIterator.next();
                                        int intValue = ((Number) pair.first).intValue();
                                        int intValue2 = ((Number) pair.second).intValue();
                                        // Each sample pair shifts the rect by (dx, dy) and clips
                                        // it to 0..488 across and 0..680 down. A shift that moves
                                        // the rect wholly off the grid gives a width or height of
                                        // zero or less, and that offset adds no vector.
                                        int max = Math.max(0, rect.left + intValue);
                                        int min = Math.max(0, Math.min(488, rect.right + intValue));
                                        int max2 = Math.max(0, rect.top + intValue2);
                                        int min2 = Math.max(0, Math.min(680, rect.bottom + intValue2));
                                        int i2 = min - max;
                                        int i3 = min2 - max2;
                                        if (i2 > 0 && i3 > 0) {
                                            float[] pixels = (float[]) ColorConversion.crop(imageInput2, max, max2, min, min2).pixels;
                                            float[] fArr;
                                            if (i2 > 0 && i3 > 0) {
                                                // The crop is resampled to a 20 by 16 grid of 320
                                                // values and passed through clampToByte before
                                                // gradients are taken.
                                                float[] scaled = ColorConversion.downscaleFloat(pixels, i2, i3, 20, 16, 1);
                                                ColorConversion.clampToByte(scaled);
                                                // Sobel gradient magnitudes on the 20x16 grid, then zero mean and unit length.
                                                float[] fArr2 = new float[320];
                                                double d = 0.0d;
                                                for (int i5 = 0; i5 < 16; i5++) {
                                                    for (int i6 = 0; i6 < 20; i6++) {
                                                        int i7 = (i5 * 20) + i6;
                                                        int i8 = i6 + 1;
                                                        int i9 = i6 - 1;
                                                        int i10 = i5 - 1;
                                                        int i11 = i5 + 1;
                                                        // sample is the horizontal response (right column
                                                        // minus left, middle row weighted 2), and sample2 is
                                                        // the vertical one (lower row minus upper, middle
                                                        // column weighted 2).
                                                        double sample = (((ReferenceLoader.sampleAt(i8, i10, scaled) - ReferenceLoader.sampleAt(i9, i10, scaled)) + ((ReferenceLoader.sampleAt(i8, i5, scaled) - ReferenceLoader.sampleAt(i9, i5, scaled)) * 2.0d)) + (ReferenceLoader.sampleAt(i8, i11, scaled) - ReferenceLoader.sampleAt(i9, i11, scaled)));
                                                        double sample2 = (((ReferenceLoader.sampleAt(i9, i11, scaled) - ReferenceLoader.sampleAt(i9, i10, scaled)) + ((ReferenceLoader.sampleAt(i6, i11, scaled) - ReferenceLoader.sampleAt(i6, i10, scaled)) * 2.0d)) + (ReferenceLoader.sampleAt(i8, i11, scaled) - ReferenceLoader.sampleAt(i8, i10, scaled)));
                                                        float sqrt = (float) Math.sqrt((sample2 * sample2) + (sample * sample));
                                                        fArr2[i7] = sqrt;
                                                        d += sqrt;
                                                    }
                                                }
                                                // Subtracting the mean and dividing by the Euclidean
                                                // norm gives each vector zero mean and length 1, so
                                                // dot products compare the pattern of gradients
                                                // rather than their overall level.
                                                double d2 = d / 320.0d;
                                                double d3 = 0.0d;
                                                for (int i12 = 0; i12 < 320; i12++) {
                                                    float f = fArr2[i12] - ((float) d2);
                                                    fArr2[i12] = f;
                                                    d3 += f * f;
                                                }
                                                double sqrt2 = Math.sqrt(d3);
                                                // A flat crop, for example all magnitudes 5, has
                                                // mean 5, every entry 0 and norm 0; a vector with a
                                                // norm this small is dropped instead of being
                                                // divided by.
                                                if (sqrt2 < 1.0E-6d) {
                                                    fArr = null;
                                                } else {
                                                    for (int i13 = 0; i13 < 320; i13++) {
                                                        fArr2[i13] /= (float) sqrt2;
                                                    }
                                                    fArr = fArr2;
                                                }
                                            } else {
                                                fArr = null;
                                            }
                                            if (fArr != null) {
                                                vectors.add(fArr);
                                            }
                                        }
                                    }
                                    cropCache.put(cropKey, cached);
                                }
                                List vectors2 = (List) cached;
                                ArrayList arrayList = reference.vectors;
                                // Best dot product between the crop descriptors and the stored references.
                                double d4 = 0.0d;
                                // d4 starts at 0, so negative products and an empty crop list both
                                // leave a score of 0; each pair multiplies only up to the shorter
                                // length.
                                for (float[] fArr3 : (List<float[]>) vectors2) {
                                    for (float[] fArr4 : (List<float[]>) arrayList) {
                                        int min3 = Math.min(fArr3.length, fArr4.length);
                                        double d5 = 0.0d;
                                        for (int i14 = 0; i14 < min3; i14++) {
                                            d5 += fArr3[i14] * fArr4[i14];
                                        }
                                        if (d5 > d4) {
                                            d4 = d5;
                                        }
                                    }
                                }
                                next.tieBreakScore = Double.valueOf(d4);
                                // The threshold is the float 0.9 widened to double, a little below
                                // 0.9. A candidate whose reference exists but whose crop gave no
                                // vectors still gets score 0 and symbolMatch false, so it stays in
                                // keep.
                                next.symbolMatch = Boolean.valueOf(((double) 0.9f) <= d4);
                            }
                        }
                        List<Candidate> keep = new ArrayList<>();
                        for (Candidate checked : (List<Candidate>) list) {
                            if (checked.symbolMatch != null) {
                                keep.add(checked);
                            }
                        }
                        ArrayList pairs = new ArrayList();
                        for (Candidate kept : keep) {
                            Number score = kept.tieBreakScore;
                            ValuePair pair2 = score != null ? new ValuePair(kept.printing.setCode, Double.valueOf(score.doubleValue())) : null;
                            if (pair2 != null) {
                                pairs.add(pair2);
                            }
                        }
                        // The scored pairs are sorted with SortComparator and cut to at most three
                        // for the log line.
                        Iterable strongest = CollectionUtils.take(CollectionUtils.sortedWith(pairs, new SortComparator((byte) 19)), 3);
                        ArrayList formatted = new ArrayList(CollectionChecks.sizeOrDefault(strongest, 10));
                        for (Object item : strongest) {
                            ValuePair pair3 = (ValuePair) item;
                            formatted.add(CardIdentifier.format("%s=%.3f", new Object[]{pair3.first, pair3.second}));
                        }
                        timings.put("symbol", Double.valueOf(Clock.now() - now2));
                        Logger2 logger2 = cardIdentifier.logger;
                        Object obj2 = timings.get("symbol");
                        // The entry was just put, so getClass only enforces that it is non-null.
                        obj2.getClass();
                        // The elapsed time is truncated to an int for the message.
                        int doubleValue = (int) ((Number) obj2).doubleValue();
                        int size = keep.size();
                        int size2 = list.size();
                        int matchedCount = 0;
                        if (!keep.isEmpty()) {
                            for (Candidate candidate : keep) {
                                // Counts kept candidates whose symbolMatch is TRUE; the overflow
                                // check fires only if the int count wraps negative.
                                if (Checks.areEqual(candidate.symbolMatch, Boolean.TRUE) && ++matchedCount < 0) {
                                    CollectionChecks.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        String str2 = formatted.isEmpty() ? "" : CoreUtils.wrap(" (strongest: ", CollectionUtils.join(formatted, ", ", null, null, null, 62), ")");
                        // Produces, for example, "set symbol 12ms — 3/5 candidates had a
                        // reference, 2 matched" followed by the strongest list when there is one.
                        String message = TextBuilder.ofInts("set symbol ", doubleValue, "ms \u2014 ", size, "/").append(size2)
                                .append(" candidates had a reference, ").append(matchedCount).append(" matched").append(str2)
                                .toString();
                        logger2.log("read", message, false);
                        // Any candidate with a reference counts here, matched or not.
                        z = !keep.isEmpty();
                    }
                    // OCR runs whenever an image was supplied, even when the symbol pass already
                    // set z, and a match from it also allows reselection.
                    if (imageInput != null && cardIdentifier.ocrMatch(imageInput, list, candidateResult.printing, timings, null)) {
                        z = true;
                    }
                    if (z) {
                        // pictureGap is divided by 100, so 25 becomes 0.25, before it goes into
                        // Weights together with borderCheck.
                        double d7 = settings.pictureGap / 100.0d;
                        boolean z3 = settings.borderCheck;
                        RefineResult refineResult = Refiner.selectBestCandidate(list, cardIdentifier.hashIndex.config, candidateResult.region, settings.acceptTiedPrinting, new Weights(d7, z3), settings.acceptThreshold);
                        boolean z4 = ((Verdict) refineResult.verdict) == candidateResult.verdict;
                        Candidate candidate2 = (Candidate) CollectionUtils.firstOrNull((List) refineResult.candidates);
                        Printing bestPrinting;
                        // cacheKey is null when selection returned no candidates or the top
                        // candidate has no printing.
                        String cacheKey = (candidate2 == null || (bestPrinting = candidate2.printing) == null) ? null : bestPrinting.cacheKey();
                        Printing printing2 = candidateResult.printing;
                        // A refined result is built only if the verdict or the top printing's
                        // cacheKey changed. An unchanged outcome leaves refined null, so nothing
                        // is reported and the latch check runs as it does for an unrefined result.
                        if (!z4 || !Checks.areEqual(cacheKey, printing2 != null ? printing2.cacheKey() : null)) {
                            Logger2 logger22 = cardIdentifier.logger;
                            String str3 = candidateResult.verdict.label;
                            String str4 = ((Verdict) refineResult.verdict).label;
                            String str5 = "";
                            Candidate candidate3 = (Candidate) CollectionUtils.firstOrNull((List) refineResult.candidates);
                            if (candidate3 != null) {
                                Printing printing3 = candidate3.printing;
                                // Adds the new top printing to the log line as ": name [set
                                // number]".
                                str5 = CoreUtils.closeBracket(TextBuilder.of(": ", printing3.name, " [", printing3.setCode, " "), printing3.collectorNumber, "]");
                            }
                            String verdictMessage = CoreUtils.concat("refined ", str3, " \u2192 ", str4, str5);
                            logger22.log("verdict", verdictMessage, false);
                            List refinedCandidates = (List) refineResult.candidates;
                            Candidate best = (Candidate) CollectionUtils.firstOrNull(refinedCandidates);
                            // The refined result keeps the original region, crop, frame, image and
                            // elapsed time, and takes the new verdict, candidates, best printing
                            // and copied timings.
                            refined = new CandidateResult((Verdict) refineResult.verdict, (String) refineResult.name, (ResultFlags) refineResult.flags, refinedCandidates, best != null ? best.printing : null, candidateResult.region, candidateResult.crop, candidateResult.frame, candidateResult.image, candidateResult.elapsed, timings, false);
                        } else {
                            refined = null;
                        }
                    } else {
                        refined = null;
                    }
                }
                ReentrantLock lock = cardScanner.lock;
                // In this job, pendingLatch is written and running and stateListener are read only
                // while the scanner's lock is held.
                lock.lock();
                try {
                    if (refined == null) {
                        CardIdentifier cardIdentifier2 = cardScanner.frameReader;
                        cardIdentifier2.getClass();
                        Printing printing4;
                        boolean contains;
                        // When nothing new was produced, a LatchCandidate holding the original
                        // result is stored only if OCR is enabled and present and the original
                        // printing's frame is in SymbolSet.frames; otherwise pendingLatch keeps
                        // its old value.
                        if (cardIdentifier2.settings.ocr && cardIdentifier2.ocr != null && (printing4 = candidateResult.printing) != null) {
                            contains = SymbolSet.frames.contains(printing4.frame);
                        } else {
                            contains = false;
                        }
                        if (contains) {
                            cardScanner.pendingLatch = new LatchCandidate(candidateResult, str, 1, cardScanner.frameTime);
                        }
                    }
                    // A refined result is reported only while the scanner is running and a
                    // listener is set; its elapsed time runs from now, taken at the start of this
                    // job.
                    if (refined != null && cardScanner.running) {
                        StateCallback stateListener = cardScanner.stateListener;
                        if (stateListener != null) {
                            stateListener.invoke(new FrameReport(str, refined.snapshot(), Clock.now() - now));
                        }
                    }
                } finally {
                    lock.unlock();
                }
                return;
            default:
                TexturePreview texturePreview = (TexturePreview) this.first;
                Surface surface = (Surface) this.second;
                SurfaceListener surfaceListener = (SurfaceListener) this.third;
                CallbackHolder callbackHolder = (CallbackHolder) this.fourth;
                Log2.debug("TextureViewImpl", "Safe to release surface.");
                // Any pending releasable is released and cleared before the surface itself is
                // released.
                Releasable releasable = texturePreview.pendingRelease;
                if (releasable != null) {
                    releasable.release();
                    texturePreview.pendingRelease = null;
                }
                surface.release();
                // The listener and holder are cleared only if they are still this job's objects,
                // so ones set after this job was created are kept.
                if (texturePreview.surfaceListener == surfaceListener) {
                    texturePreview.surfaceListener = null;
                }
                if (texturePreview.callbackHolder == callbackHolder) {
                    texturePreview.callbackHolder = null;
                    return;
                }
                return;
        }
    }
}
