/*
 * Keeps values of any type under string keys in one HashMap; an absent key reads back as null.
 */
package unnamed;

import java.util.HashMap;

/** Values kept under string keys. */
public final class ValueStore {
    public final HashMap<String, Object> values = new HashMap<>();

    public Object get(String key) {
        return values.get(key);
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }
}
