package unnamed;

import java.util.Collections;
import java.util.Map;

/** The key of an image in the memory cache (Coil's MemoryCache.Key): the request key and its extras. */
public final class MemoryKey {
    public final String key;
    public final Map<String, String> extras;

    public MemoryKey(String key, Map<String, String> extras) {
        this.key = key;
        this.extras = extras == null ? Collections.emptyMap() : extras;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MemoryKey && ((MemoryKey) o).key.equals(key) && ((MemoryKey) o).extras.equals(extras);
    }

    @Override
    public int hashCode() {
        return key.hashCode() * 31 + extras.hashCode();
    }
}
