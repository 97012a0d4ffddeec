package unnamed;

/** A resolved typeface (TypefaceResult.Immutable): the value, and whether it may be cached. */
public final class FontResult {
    public final Object value;
    public final boolean cacheable;

    public FontResult(Object value, boolean cacheable) {
        this.value = value;
        this.cacheable = cacheable;
    }
}
