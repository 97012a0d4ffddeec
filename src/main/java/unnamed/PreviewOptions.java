package unnamed;

/** The options of a preview use case (PreviewConfig). */
public final class PreviewOptions extends UseCaseConfig {
    public PreviewOptions(OptionsSnapshot options) {
        super(options);
    }
}
