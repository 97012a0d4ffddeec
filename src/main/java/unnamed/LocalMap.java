package unnamed;

import java.util.HashMap;

/**
 * The composition locals in force at one place of the composition; never changed once made.
 * jm2, ActivityHost, LocalValueMap, LocalValues, LocalsMap and ProgressiveThrottle are this class
 * under the names other callers use; every map made is a ProgressiveThrottle, so it has all of them.
 */
public class LocalMap implements PersistentLocalMap {
    public static final ProgressiveThrottle EMPTY = new ProgressiveThrottle(new HashMap<>());
    private final HashMap<LocalKey, Object> values;

    protected LocalMap(HashMap<LocalKey, Object> values) {
        this.values = values;
    }

    public ProgressiveThrottle plus(LocalValue... provided) {
        HashMap<LocalKey, Object> next = new HashMap<>(values);
        for (LocalValue v : provided) {
            next.put(v.key, v.value);
        }
        return new ProgressiveThrottle(next);
    }

    public boolean contains(LocalKey key) {
        return values.containsKey(key);
    }

    /** The provided value, or the local's default where none was provided. */
    public Object read(LocalKey key) {
        return values.containsKey(key) ? values.get(key) : key.defaultValue();
    }
}
