package unnamed;

/**
 * A mutable slot holding one value.
 */
public class Holder {
    public Object value;
}
