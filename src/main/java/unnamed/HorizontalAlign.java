package unnamed;

/** A horizontal alignment (Alignment.Horizontal) under the name the export screen uses; so and HorizontalAlignment extend it. */
public class HorizontalAlign extends AxisAlignment {
    public HorizontalAlign(float bias) {
        super(bias);
    }
}
