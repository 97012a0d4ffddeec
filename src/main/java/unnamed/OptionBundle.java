package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** A set of options, each a value under a ConfigOption key with a priority. */
public class OptionBundle {
    protected final LinkedHashMap<Object, Object> values = new LinkedHashMap<>();
    protected final LinkedHashMap<Object, OptionPriority> priorities = new LinkedHashMap<>();

    public static OptionBundle create() {
        return new OptionBundle();
    }

    public void put(Object key, Object value) {
        putWithPriority(key, OptionPriority.OPTIONAL, value);
    }

    /** Same as put: the JalroVex start-up calls it so. */
    public void insert(Object key, Object value) {
        put(key, value);
    }

    /**
     * A stronger priority replaces a weaker value; ALWAYS_OVERRIDE always wins, and the same
     * priority replaces the old value.
     */
    public void putWithPriority(Object key, OptionPriority priority, Object value) {
        OptionPriority old = priorities.get(key);
        if (old != null && old != OptionPriority.ALWAYS_OVERRIDE && priority != OptionPriority.ALWAYS_OVERRIDE
                && old.ordinal() < priority.ordinal()) {
            return;
        }
        values.put(key, value);
        priorities.put(key, priority);
    }

    public boolean contains(Object key) {
        return values.containsKey(key);
    }

    public Object get(Object key) {
        return values.get(key);
    }

    public Object getOrDefault(Object key, Object fallback) {
        return values.containsKey(key) ? values.get(key) : fallback;
    }

    public OptionPriority priorityOf(Object key) {
        return priorities.get(key);
    }

    public Set<Object> keys() {
        return Collections.unmodifiableSet(values.keySet());
    }

    /** Copies every option of source into this bundle, at its own priority. */
    public void putAll(OptionBundle source) {
        for (Map.Entry<Object, Object> entry : source.values.entrySet()) {
            putWithPriority(entry.getKey(), source.priorities.get(entry.getKey()), entry.getValue());
        }
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
