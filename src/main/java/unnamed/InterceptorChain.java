package unnamed;

/** The interceptor chain of a load (Coil's RealInterceptorChain) as the engine reads it: whether the placeholder came from the memory cache. */
public final class InterceptorChain {
    public final ImageLoadRequest request;
    public final boolean placeholderCached;

    public InterceptorChain(ImageLoadRequest request, boolean placeholderCached) {
        this.request = request;
        this.placeholderCached = placeholderCached;
    }
}
