package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * The image loader's system callbacks (Coil's SystemCallbacks): the loader held weakly, and the
 * memory callbacks registered once on the loader's context (context is set when they are).
 */
public final class SystemCallbacks {
    public final WeakReference<ImageLoaderCore> loaderRef;
    public final MemoryCallbacks componentCallbacks = new MemoryCallbacks(this);
    public Context context;

    public SystemCallbacks(ImageLoaderCore loader) {
        this.loaderRef = new WeakReference<>(loader);
    }

    /** Unregisters the memory callbacks; safe to call more than once. */
    public synchronized void shutdown() {
        if (context != null) {
            context.unregisterComponentCallbacks(componentCallbacks);
            context = null;
        }
        loaderRef.clear();
    }
}
