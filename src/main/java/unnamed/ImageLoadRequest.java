package unnamed;

/** An image request (Coil's ImageRequest) as the engine reads it: the data and the memory cache policy. */
public final class ImageLoadRequest {
    public final Object data;
    public final CachePolicy cachePolicy;

    public ImageLoadRequest(Object data, CachePolicy cachePolicy) {
        this.data = data;
        this.cachePolicy = cachePolicy;
    }
}
