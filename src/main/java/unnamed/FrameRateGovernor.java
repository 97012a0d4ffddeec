package unnamed;

/**
 * Detector frame pacing. The ceiling is the pacing's fps ladder at the tighter of the latency
 * step (ceilingIndex, moved by the scanner from inference latency) and the thermal cap
 * (thermalIndex). While a card is in play, or within the cooldown after a probe saw change, the
 * detector runs at the ceiling; after IDLE_AFTER_MS with no card or with the card already read
 * it drops to the pacing's idle rate. The scanner keeps the frame schedule and latency samples
 * in the public fields.
 */
public final class FrameRateGovernor {
    /** Time in one mode (no card / card read) before the rate drops to idle. */
    public static final double IDLE_AFTER_MS = 1500.0;

    public final ScanPacing pacing;
    public int ceilingIndex;
    public int thermalIndex;
    public double cooldownUntil = Double.NEGATIVE_INFINITY;
    public PresenceState mode = PresenceState.ACTIVE;
    public Double modeSince;
    public double lastRate = Double.NaN;
    public double nextFrameTime = Double.NEGATIVE_INFINITY;
    public double lastFrameTime = Double.NEGATIVE_INFINITY;
    /** Ring of the last 12 uncontended inference latencies (ms). */
    public final double[] samples = new double[12];
    public int sampleCount;
    public int sampleIndex;
    public double sampleSum;
    public Double lastSampleTime;
    public Double calmSince;
    public Double stressSince;
    public Double lastStepAt;

    public FrameRateGovernor(ScanPacing pacing) {
        this.pacing = pacing;
    }

    /** The current detector ceiling in fps. */
    public double ceilingFps() {
        int last = pacing.ceilings.size() - 1;
        int index = Math.max(0, Math.min(last, Math.max(ceilingIndex, thermalIndex)));
        return ((Number) pacing.ceilings.get(index)).doubleValue();
    }

    /** The rate the detector should run at at frame time now. */
    public double targetFps(double now) {
        double ceiling = ceilingFps();
        if (mode == PresenceState.ACTIVE || now < cooldownUntil || modeSince == null || now - modeSince < IDLE_AFTER_MS) {
            return ceiling;
        }
        return Math.min(ceiling, pacing.idleFps);
    }
}
