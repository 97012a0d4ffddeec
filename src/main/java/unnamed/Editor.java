package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The receiver of a semantics block: the properties a node reports to accessibility, by key, in
 * the order they were set. Setting a key again replaces its value.
 */
public class Editor {
    public final Map<Object, Object> properties = new LinkedHashMap<>();

    public void set(Object key, Object value) {
        properties.put(key, value);
    }

    public void put(Object key, Object value) {
        properties.put(key, value);
    }

    public Object get(Object key) {
        return properties.get(key);
    }
}
