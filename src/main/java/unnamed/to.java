package unnamed;

/** A vertical alignment (Alignment.Vertical) under its minified name. */
public class to extends LineAlignment {
    public to(float bias) {
        super(bias);
    }
}
