package unnamed;

/** Alignment (the two-dimensional one) under its minified name; BoxAlignment is the implementation. */
public abstract class uo {
}
