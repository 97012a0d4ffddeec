package unnamed;

import java.util.HashMap;

/** Gives each key the next free index the first time it is seen; later lookups return the same one. */
public final class IndexMap {
    public final HashMap<Object, Integer> indices = new HashMap<>();

    public int indexOf(Object key) {
        Integer index = indices.get(key);
        if (index == null) {
            index = indices.size();
            indices.put(key, index);
        }
        return index;
    }
}
