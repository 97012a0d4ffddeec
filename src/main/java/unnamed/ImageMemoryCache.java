package unnamed;

/** The image loader's memory cache (Coil's RealMemoryCache): a strong cache guarded by lock. */
public final class ImageMemoryCache {
    public final Object lock = new Object();
    public final StrongImageCache strongCache;

    public ImageMemoryCache(long maxSize) {
        this.strongCache = new StrongImageCache(maxSize);
    }

    public LoadedImage get(MemoryKey key) {
        synchronized (lock) {
            return strongCache.get(key);
        }
    }

    public void trimTo(long target) {
        synchronized (lock) {
            strongCache.trimTo(target);
        }
    }
}
