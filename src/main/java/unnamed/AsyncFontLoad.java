/*
 * Walks a family's font list in order and settles on the first font that yields a typeface. Each
 * font is looked up in two cache stores before it is loaded from resources. Lookups and cache
 * writes run under a lock on the cache's context, but the resource load runs outside it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Fonts of a family still to load in order (AsyncFontListLoader): current is the best typeface so
 * far (at first the fallback). load tries each font through the typeface cache; the first that
 * loads becomes current and onLoaded is told (a FontResult).
 */
public final class AsyncFontLoad {
    public final List<FontListItem> fonts;
    /**
     * Volatile so a thread other than the loader sees the adapted typeface as soon as load sets
     * it.
     */
    public volatile Object current;
    public final FontRequest request;
    public final TransportRuntime cache;
    public final Function1 onLoaded;
    public final AsyncTypefaceCache loader;
    public boolean done;

    public AsyncFontLoad(List fonts, Object initial, FontRequest request, TransportRuntime cache, Function1 onLoaded, AsyncTypefaceCache loader) {
        this.fonts = fonts;
        this.current = initial;
        this.request = request;
        this.cache = cache;
        this.onLoaded = onLoaded;
        this.loader = loader;
    }

    public void load() {
        try {
            // Stops at the first non-null typeface; when none loads, current keeps its initial
            // value and onLoaded is never called.
            for (FontListItem font : fonts) {
                Object typeface = cached(font);
                if (typeface != null) {
                    current = FontAdapter.adapt(request.text, typeface, font, request.weight, request.style);
                    onLoaded.invoke(new FontResult(current, true));
                    return;
                }
            }
        } finally {
            // Set on every exit, including when adapt or onLoaded throws.
            done = true;
        }
    }

    private Object cached(FontListItem font) {
        TypefaceKey key = new TypefaceKey(font);
        // Checks backing first, then queue; a hit returns its stored result, even null, without
        // loading.
        synchronized (cache.context) {
            AsyncTypefaceResult hit = (AsyncTypefaceResult) ((Cache) cache.backing).get(key);
            if (hit == null) {
                hit = (AsyncTypefaceResult) ((PersistentStore) cache.queue).load(key);
            }
            if (hit != null) {
                return hit.result;
            }
        }
        Object loaded;
        try {
            loaded = loader.load(font);
        } catch (Exception e) {
            loaded = null;
        }
        synchronized (cache.context) {
            // Failures go to queue as a null result, successes to backing.
            if (loaded == null) {
                ((PersistentStore) cache.queue).store(key, new AsyncTypefaceResult(null));
            } else {
                ((Cache) cache.backing).put(key, new AsyncTypefaceResult(loaded));
            }
        }
        return loaded;
    }
}
