package unnamed;

/**
 * What the diagnostics screen polls from the pipeline: the camera (CardRecognizer.snapshot()), the
 * rate asked of it, and the runtimes the detector and the embedder run on ("" until loaded).
 */
public final class DiagnosticsSnapshot {
    public final Snapshot cameraInfo;
    public final double requestedFps;
    public final String detectorBackend;
    public final String embedderBackend;

    public DiagnosticsSnapshot(Snapshot cameraInfo, double requestedFps, String detectorBackend, String embedderBackend) {
        this.cameraInfo = cameraInfo;
        this.requestedFps = requestedFps;
        this.detectorBackend = detectorBackend;
        this.embedderBackend = embedderBackend;
    }

    /** Polls the pipeline now. */
    public static DiagnosticsSnapshot of(CardRecognizer pipeline) {
        return new DiagnosticsSnapshot(pipeline.snapshot(), pipeline.getTargetFps(), pipeline.detectorBackend(),
                pipeline.embedderBackend());
    }
}
