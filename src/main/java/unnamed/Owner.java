package unnamed;

/** Holds one value a caller computes for it (and later reads). */
public class Owner extends um {
    public Object value;
    /** The callbacks released with this owner (the same list as a). */
    public final java.util.ArrayList<Object> listeners = a;
}
