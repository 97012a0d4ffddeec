package unnamed;

/**
 * The text measurer's cache: an LruCache of layouts by input (lru), or, without one, only the last
 * input's key and result.
 */
public final class LayoutCache {
    public final Object lru;
    public Object lastKey;
    public Object lastResult;

    public LayoutCache(int capacity) {
        this.lru = capacity > 0 ? new android.util.LruCache(capacity) : null;
    }
}
