package unnamed;

/** Receives analysis frames; it must close each frame when done with it. */
public interface FrameAnalyzer {
    void analyze(AnalysisImage frame);
}
