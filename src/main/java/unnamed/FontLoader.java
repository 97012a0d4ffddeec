package unnamed;

/** Resolves typeface requests (FontListFontFamilyTypefaceAdapter): where fonts load, the loader, and the platform fallback. */
public final class FontLoader {
    public final FontScope scope;
    public final AsyncTypefaceCache cache;
    public final Fallback fallback;

    public FontLoader(FontScope scope, AsyncTypefaceCache cache, Fallback fallback) {
        this.scope = scope;
        this.cache = cache;
        this.fallback = fallback;
    }
}
