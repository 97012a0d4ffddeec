package unnamed;

/** A read position in a cache: which entry comes next. */
public final class Cursor2 {
    public final CacheHandle cache;
    public int index;

    public Cursor2(CacheHandle cache) {
        this.cache = cache;
    }
}
