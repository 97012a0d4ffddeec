package unnamed;

/** A two-dimensional alignment (Alignment) under the name the scan screen uses. */
public class AlignmentSpec extends BoxAlignment {
    public AlignmentSpec(float horizontalBias, float verticalBias) {
        super(horizontalBias, verticalBias);
    }
}
