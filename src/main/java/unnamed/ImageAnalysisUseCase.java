package unnamed;

/** The image-analysis use case as the binder builds it. */
public final class ImageAnalysisUseCase extends AnalysisUseCase {
    public ImageAnalysisUseCase(AnalysisConfig config) {
        super(config);
    }
}
