package unnamed;

/** A two-axis alignment under the name the scan screen holds a Box's alignment by (see BoxAlignment). */
public class BoxAlign extends BoxAlignment {
    public BoxAlign(float horizontalBias, float verticalBias) {
        super(horizontalBias, verticalBias);
    }
}
