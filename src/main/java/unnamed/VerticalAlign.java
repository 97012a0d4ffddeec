package unnamed;

/** A vertical alignment (Alignment.Vertical) under the name the export screen uses; to and VerticalAlignment extend it. */
public class VerticalAlign extends AxisAlignment {
    public VerticalAlign(float bias) {
        super(bias);
    }
}
