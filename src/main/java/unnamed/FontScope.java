package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Where fonts load (the platform font family resolver's state): the typeface cache and the scope async loads run in. */
public final class FontScope {
    public final TransportRuntime runtime;
    public final CoroutineScope scope;

    public FontScope(TransportRuntime runtime, CoroutineScope scope) {
        this.runtime = runtime;
        this.scope = scope;
    }

    /** A fresh typeface cache: an LRU of 16, the permanent store, and their lock. */
    public static TransportRuntime newCache() {
        return new TransportRuntime(new Cache(), new PersistentStore(), new FontLock());
    }
}
