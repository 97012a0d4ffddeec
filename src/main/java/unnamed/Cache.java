package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A least-recently-used cache of 16 entries (the typeface cache's LruCache); callers hold its lock. */
public final class Cache {
    public static final int MAX_SIZE = 16;

    private final LinkedHashMap<Object, Object> entries = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
            return size() > MAX_SIZE;
        }
    };

    public Object get(Object key) {
        return entries.get(key);
    }

    public void put(Object key, Object value) {
        entries.put(key, value);
    }
}
