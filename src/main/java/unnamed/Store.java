package unnamed;

import java.util.HashMap;

/** Values kept under int keys; h puts one, replacing what the key held. */
public class Store {
    public final HashMap<Integer, Object> entries = new HashMap<>();

    public void h(int key, Object value) {
        entries.put(key, value);
    }

    public Object get(int key) {
        return entries.get(key);
    }
}
