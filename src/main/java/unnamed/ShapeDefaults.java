package unnamed;

/** Defaults of the frosted backdrop style; shape is the plain rectangle it is drawn in. */
public class ShapeDefaults {
    public static final ShapeFactory shape = new ShapeFactory((byte) 2);
}
