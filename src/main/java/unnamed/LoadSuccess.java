/*
 * Carries the outcome of one successful image load: the decoded image, the request behind it,
 * where its data came from, its cache keys and two flags. All fields are final and set once in the
 * constructor, so callers read them directly and nothing changes afterwards.
 */
package unnamed;

/** A finished load (Coil's SuccessResult). memoryKey is set only when the image was stored under it. */
public final class LoadSuccess {
    public final LoadedImage image;
    public final ImageLoadRequest request;
    public final FetchSource dataSource;
    public final MemoryKey memoryKey;
    public final String diskCacheKey;
    public final boolean isSampled;
    public final boolean placeholderCached;

    public LoadSuccess(LoadedImage image, ImageLoadRequest request, FetchSource dataSource, MemoryKey memoryKey, String diskCacheKey,
                       boolean isSampled, boolean placeholderCached) {
        this.image = image;
        this.request = request;
        this.dataSource = dataSource;
        this.memoryKey = memoryKey;
        this.diskCacheKey = diskCacheKey;
        this.isSampled = isSampled;
        this.placeholderCached = placeholderCached;
    }
}
