package unnamed;

/** Holds one value a caller computes for it (and later reads). */
public class Owner {
    public Object value;
}
