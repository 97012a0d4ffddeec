package unnamed;

/**
 * The scanner's running figures at one moment, as the diagnostics screen shows them: capture and
 * effective rates, the frame-rate governor's target and ceiling, the last detection time, reads in
 * flight, frames seen and whether heat is holding the rate down.
 */
public final class PipelineStats {
    public static final PipelineStats EMPTY = new PipelineStats(0.0, 0.0, 0, 0.0, 0.0, 0.0, 0, false);

    public final double capturedFps;
    public final double detectorMs;
    public final int inFlight;
    public final double effectiveFps;
    public final double targetFps;
    public final double ceilingFps;
    public final int frames;
    public final boolean throttled;

    public PipelineStats(double capturedFps, double detectorMs, int inFlight, double effectiveFps, double targetFps,
                         double ceilingFps, int frames, boolean throttled) {
        this.capturedFps = capturedFps;
        this.detectorMs = detectorMs;
        this.inFlight = inFlight;
        this.effectiveFps = effectiveFps;
        this.targetFps = targetFps;
        this.ceilingFps = ceilingFps;
        this.frames = frames;
        this.throttled = throttled;
    }

    /** A copy of a scanner's running figures (CardScanner.stats), which keep changing. */
    public static PipelineStats of(ScanStats stats) {
        return new PipelineStats(stats.captureFps, stats.detectMs, stats.pendingReads, stats.fps, stats.targetFps,
                stats.ceilingFps, stats.frames, stats.throttled);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PipelineStats)) {
            return false;
        }
        PipelineStats other = (PipelineStats) o;
        return capturedFps == other.capturedFps && detectorMs == other.detectorMs && inFlight == other.inFlight
                && effectiveFps == other.effectiveFps && targetFps == other.targetFps && ceilingFps == other.ceilingFps
                && frames == other.frames && throttled == other.throttled;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(capturedFps, detectorMs, inFlight, effectiveFps, targetFps, ceilingFps, frames, throttled);
    }
}
