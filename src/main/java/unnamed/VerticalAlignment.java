package unnamed;

/** A vertical alignment of a Row's children (Alignment.Vertical) by bias: -1 top, 0 center, 1 bottom. */
public class VerticalAlignment extends to {
    public VerticalAlignment(float bias) {
        super(bias);
    }
}
