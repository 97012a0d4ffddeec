package unnamed;

import java.util.LinkedHashMap;

/** Values kept by key (a semantics configuration's entries): set, read or test by key. */
public final class KeyedValues {
    public final LinkedHashMap<ContextKey, Object> entries = new LinkedHashMap<>();

    public void set(ContextKey key, Object value) {
        entries.put(key, value);
    }

    public Object getOrNull(ContextKey key) {
        return entries.get(key);
    }

    public boolean contains(ContextKey key) {
        return entries.containsKey(key);
    }
}
