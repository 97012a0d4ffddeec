/*
 * Holds one image request's outcome: the decoded image, whether it was sampled, where its data
 * came from, and its disk-cache key.
 */
package unnamed;

/** What fetching and decoding gave (Coil's EngineInterceptor.ExecuteResult). */
public final class ExecuteResult {
    public final LoadedImage image;
    public final boolean isSampled;
    public final FetchSource dataSource;
    public final String diskCacheKey;

    public ExecuteResult(LoadedImage image, boolean isSampled, FetchSource dataSource, String diskCacheKey) {
        this.image = image;
        this.isSampled = isSampled;
        this.dataSource = dataSource;
        this.diskCacheKey = diskCacheKey;
    }
}
