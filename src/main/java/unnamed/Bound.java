package unnamed;

/** One end of an AbstractConverter; its callers name the type but use no member of it. */
public interface Bound {
}
