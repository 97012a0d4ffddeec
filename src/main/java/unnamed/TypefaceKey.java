package unnamed;

/** The typeface cache's key for one font (AsyncTypefaceCache.Key): equal for the same font. */
public final class TypefaceKey {
    public final FontListItem font;

    public TypefaceKey(FontListItem font) {
        this.font = font;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypefaceKey && ((TypefaceKey) other).font.equals(font);
    }

    @Override
    public int hashCode() {
        return font.hashCode();
    }
}
