package unnamed;

/** A horizontal alignment (Alignment.Horizontal) under its minified name. */
public class so extends HorizontalAlign {
    public so(float bias) {
        super(bias);
    }
}
