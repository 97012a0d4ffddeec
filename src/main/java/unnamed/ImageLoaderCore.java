package unnamed;

/** The image loader (Coil's RealImageLoader) as the engine reads it: its options (context) and memory cache. */
public final class ImageLoaderCore {
    public final LoadOptions options;
    private final ImageMemoryCache memoryCache;

    public ImageLoaderCore(LoadOptions options, ImageMemoryCache memoryCache) {
        this.options = options;
        this.memoryCache = memoryCache;
    }

    /** The memory cache, or null when the loader keeps none. */
    public ImageMemoryCache memoryCache() {
        return memoryCache;
    }
}
