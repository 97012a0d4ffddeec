/*
 * Takes one more reading of the collector number for a latched result. When the reading matches,
 * it ranks the candidates again and builds a FrameReport, but only if the verdict or the chosen
 * printing changed. All reading and ranking happen outside scanner.lock; only the shared scanner
 * fields and the listener call are under it.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Another look at the collector number of a latched card whose printing is still open: reads the
 * new strip, and when it singles out a printing, ranks the candidates again and reports the
 * refined read. Runs on the refine thread; the scanner may schedule the next look once it ends.
 */
public final class LatchRecheckTask implements Runnable {
    public final CardScanner scanner;
    public final LatchCandidate latch;
    public final ImageInput strip;
    public final int count;

    public LatchRecheckTask(CardScanner scanner, LatchCandidate latch, ImageInput strip, int count) {
        this.scanner = scanner;
        this.latch = latch;
        this.strip = strip;
        this.count = count;
    }

    @Override
    public void run() {
        double start = Clock.now();
        CardIdentifier identifier = scanner.frameReader;
        FrameReport report = null;
        boolean resolved = false;
        try {
            // Only a CandidateResult latch gets the extra look. For any other latch, resolved and
            // report stay unset, and the task only clears recheckScheduled below.
            if (latch.image instanceof CandidateResult) {
                CandidateResult result = (CandidateResult) latch.image;
                String key = (String) latch.secondary;
                // Working on a copy keeps any timings added during this look out of the latched
                // result's map; the refined result carries the copy.
                LinkedHashMap timings = new LinkedHashMap(result.timings);
                List candidates = result.candidates;
                if (identifier.ocrMatch(strip, candidates, result.printing, timings, Integer.valueOf(count))) {
                    resolved = true;
                    ScanSettings settings = identifier.settings;
                    // The picture-gap weight is pictureGap divided by 100, so a setting of 25
                    // gives 0.25.
                    RefineResult refine = Refiner.selectBestCandidate(candidates, identifier.hashIndex.config, result.verified,
                            settings.acceptTiedPrinting, new Weights(settings.pictureGap / 100.0, settings.borderCheck), settings.acceptThreshold);
                    List ranked = (List) refine.candidates;
                    Candidate best = (Candidate) CollectionUtils.firstOrNull(ranked);
                    Printing printing = best != null ? best.printing : null;
                    Verdict verdict = (Verdict) refine.verdict;
                    // Printings are compared by cache key through Objects.equals, so having no
                    // printing both before and after counts as unchanged.
                    String before = result.printing != null ? result.printing.cacheKey() : null;
                    String after = printing != null ? printing.cacheKey() : null;
                    // With the same verdict and printing, no report is made, but resolved stays
                    // true, so the latch is still cleared below.
                    if (verdict != result.verdict || !java.util.Objects.equals(before, after)) {
                        identifier.logger.log("verdict", "refined " + result.verdict.label + " \u2192 " + verdict.label
                                + (printing != null ? ": " + printing.name + " [" + printing.setCode + " " + printing.collectorNumber + "]" : "")
                                + " (another look, " + count + ")", false);
                        CandidateResult refined = new CandidateResult(verdict, (String) refine.reason, (Flags) refine.flags, ranked, printing,
                                result.verified, result.settled, result.upsideDown, result.image, result.hits, timings, false);
                        report = new FrameReport(key, refined.snapshot(), Clock.now() - start);
                    }
                }
            }
        } catch (Exception failure) {
            // A failure is logged and nothing is reported. If it happens after the match
            // succeeded, resolved is already true.
            identifier.logger.log("read", "another look at the number failed: " + failure, true);
        }
        scanner.lock.lock();
        try {
            scanner.recheckScheduled = false;
            // The pending latch is cleared only if it is still this same result object, so a newer
            // latch set in the meantime survives.
            if (resolved && scanner.pendingLatch != null && scanner.pendingLatch.image == latch.image) {
                scanner.pendingLatch = null;
            }
            ScanListener listener = scanner.stateListener;
            // The report is dropped if the scanner has stopped or has no listener. The listener
            // runs while the lock is held.
            if (report != null && scanner.running && listener != null) {
                listener.invoke(report);
            }
        } finally {
            scanner.lock.unlock();
        }
    }
}
