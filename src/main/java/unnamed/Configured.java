package unnamed;

/** Resolves a font request (family, weight, style) to the typeface to draw with. */
public interface Configured {
    Object resolve(Object family, int weight, int style);
}
