package unnamed;

import java.util.HashMap;

/** Entries kept for good (the typeface cache's permanent map: fonts that failed stay failed); callers hold its lock. */
public final class PersistentStore {
    private final HashMap<Object, Object> entries = new HashMap<>();

    public Object load(Object key) {
        return entries.get(key);
    }

    public void store(Object key, Object value) {
        entries.put(key, value);
    }
}
