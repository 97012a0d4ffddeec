package unnamed;

/** The controller's frame figures, read now from its pipeline stats and its last decision. */
public final class FrameStatsSource {
    private final ScanController controller;

    public FrameStatsSource(ScanController controller) {
        this.controller = controller;
    }

    public FrameStats getValue() {
        PipelineStats stats = (PipelineStats) controller.pipelineStats.getValue();
        Object last = controller.lastDecision.getValue();
        return new FrameStats(stats.capturedFps, stats.effectiveFps, stats.targetFps, last != null ? last.toString() : "");
    }
}
