package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** The strong part of the memory cache (Coil's StrongMemoryCache): least recently used images leave first once the bytes pass maxSize. */
public final class StrongImageCache {
    public final long maxSize;
    private final LinkedHashMap<MemoryKey, Object[]> entries = new LinkedHashMap<>(16, 0.75f, true);
    private long size;

    public StrongImageCache(long maxSize) {
        this.maxSize = maxSize;
    }

    /** Stores image under key with its extras; an image larger than the cache is not kept. */
    public void set(MemoryKey key, LoadedImage image, Map extras, long imageSize) {
        Object[] old = entries.remove(key);
        if (old != null) {
            size -= (Long) old[2];
        }
        if (imageSize > maxSize) {
            return;
        }
        entries.put(key, new Object[]{image, extras, imageSize});
        size += imageSize;
        trimTo(maxSize);
    }

    public LoadedImage get(MemoryKey key) {
        Object[] entry = entries.get(key);
        return entry == null ? null : (LoadedImage) entry[0];
    }

    public long size() {
        return size;
    }

    /** Drops least recently used images until at most target bytes are kept. */
    public void trimTo(long target) {
        Iterator<Object[]> it = entries.values().iterator();
        while (size > target && it.hasNext()) {
            size -= (Long) it.next()[2];
            it.remove();
        }
    }
}
