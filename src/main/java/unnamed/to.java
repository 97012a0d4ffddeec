package unnamed;

/** A vertical alignment (Alignment.Vertical) under its minified name. */
public class to extends VerticalAlign {
    public to(float bias) {
        super(bias);
    }
}
