package unnamed;

/** The frame rates the diagnostics show: captured, run through the detector, the target offered, and the last decision. */
public final class FrameStats {
    public final double captureFps;
    public final double detectorFps;
    public final double offeredFps;
    public final String lastEvent;

    public FrameStats(double captureFps, double detectorFps, double offeredFps, String lastEvent) {
        this.captureFps = captureFps;
        this.detectorFps = detectorFps;
        this.offeredFps = offeredFps;
        this.lastEvent = lastEvent;
    }
}
