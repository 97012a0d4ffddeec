package unnamed;

/** A horizontal alignment of a Column's children (Alignment.Horizontal) by bias: -1 start, 0 center, 1 end. */
public class HorizontalAlignment extends so {
    public HorizontalAlignment(float bias) {
        super(bias);
    }
}
