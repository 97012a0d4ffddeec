package unnamed;

import java.util.LinkedHashMap;

/**
 * The receiver of a semantics block: the properties a node reports to accessibility, by key, in
 * the order they were set. Setting a key again replaces its value. UiNode reads a node's
 * semantics into one, so blocks writing it as a plain map and blocks writing it as an Editor meet.
 */
public class Editor extends LinkedHashMap<Object, Object> {
    public void set(Object key, Object value) {
        put(key, value);
    }
}
