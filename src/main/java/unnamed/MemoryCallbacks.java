/*
 * Shrinks the image memory cache of owner's loader on system trim callbacks, and shuts owner down
 * when it has no loader or the loader has no memory cache; onLowMemory goes through the same path.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

/** Trims the loader's memory cache when the system is low on memory (Coil's SystemCallbacks' component callbacks). */
public final class MemoryCallbacks implements ComponentCallbacks2 {
    public final SystemCallbacks owner;

    public MemoryCallbacks(SystemCallbacks owner) {
        this.owner = owner;
    }

    @Override
    public void onTrimMemory(int level) {
        ImageLoaderCore loader = (ImageLoaderCore) owner.loaderRef.get();
        ImageMemoryCache cache = loader != null ? loader.memoryCache() : null;
        if (cache == null) {
            owner.shutdown();
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            cache.trimTo(0);
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
            cache.trimTo(cache.strongCache.size() / 2);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
    }

    @Override
    public void onLowMemory() {
        // COMPLETE (80) is above BACKGROUND, so this empties the whole cache.
        onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE);
    }
}
