package unnamed;

import java.io.File;

/** Where events of one kind are handled; openCache gives its cache folder. */
public final class EventBackend {
    public final String name;
    public final File cacheDir;

    public EventBackend(String name, File cacheDir) {
        this.name = name;
        this.cacheDir = cacheDir;
    }

    public CacheHandle openCache() {
        return new CacheHandle(new File(cacheDir, name));
    }
}
