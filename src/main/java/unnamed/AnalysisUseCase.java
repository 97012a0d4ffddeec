package unnamed;

import java.util.concurrent.Executor;

/** The image-analysis use case (ImageAnalysis): frames of its stream go to the subscribed analyzer. */
public class AnalysisUseCase extends UseCase {
    public final Object analyzerLock = new Object();
    public final AnalysisAdapter analysisAdapter;
    public FrameAnalyzer subscribedAnalyzer;
    public Executor analyzerExecutor;
    /** 0 new, 1 active (an analyzer is subscribed), 2 inactive. */
    public volatile int state;
    private volatile boolean active;

    public AnalysisUseCase(AnalysisConfig config) {
        super(config);
        this.analysisAdapter = new AnalysisAdapter(config.backpressure(), config.depth());
    }

    /** Tells the camera the use case now wants frames (when the state is 1). */
    public void notifyStateChanged() {
        active = state == 1;
    }

    /** Tells the camera the use case wants no more frames. */
    public void notifyInactive() {
        active = false;
    }

    public boolean isActive() {
        return active;
    }

    @Override
    public void onCameraFrame(CameraFrame frame) {
        if (active) {
            analysisAdapter.deliver(frame);
        }
    }
}
