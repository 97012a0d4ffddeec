package unnamed;

/** A text and the steps that transform it; the result of a run is kept as the new text. */
public final class TextPipeline {
    public final StepList steps = new StepList();
    public StyledText text;

    public TextPipeline(StyledText text) {
        this.text = text;
    }
}
