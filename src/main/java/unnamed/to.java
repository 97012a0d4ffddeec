package unnamed;

/** A vertical alignment (Alignment.Vertical) under its minified name. */
public class to extends AxisAlignment {
    public to(float bias) {
        super(bias);
    }
}
