package unnamed;

/** Measures text into layouts (Compose's TextMeasurer): the font resolver and the layout cache. */
public final class TextMeasurer {
    public final FontResolver fontResolver;
    public final LayoutCache cache;

    public TextMeasurer(FontResolver fontResolver, int cacheSize) {
        this.fontResolver = fontResolver;
        this.cache = cacheSize > 0 ? new LayoutCache(cacheSize) : null;
    }
}
