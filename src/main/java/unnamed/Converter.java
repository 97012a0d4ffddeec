package unnamed;

/** Turns one value into another (here a recognised text block into its result form). */
public interface Converter {
    Object convert(Object value);
}
