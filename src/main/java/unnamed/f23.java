package unnamed;

/** A rounded-corner shape (RoundedCornerShape) under its minified name; see RoundedShape. */
public class f23 extends RoundedShape {
    public f23(float radius, boolean percent) {
        super(radius, percent);
    }
}
