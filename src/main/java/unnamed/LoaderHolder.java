package unnamed;

/** Holds the engine's image loader (loader is an ImageLoaderCore). */
public final class LoaderHolder {
    public final Object loader;

    public LoaderHolder(Object loader) {
        this.loader = loader;
    }
}
