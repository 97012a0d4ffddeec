/*
 * Holds preference values per key behind a frozen flag: put, remove and clear check it and throw
 * once it is set, while reads, asMap and copies ignore it. put and get clone byte arrays, and put
 * stores sets as unmodifiable copies; equals and hashCode compare arrays by content, so a clone
 * still matches.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Preferences: a map from key to value (Boolean, Float, Double, Integer, Long, String, a Set of
 * String or byte[]). A frozen instance refuses changes; the store hands out frozen ones.
 */
public final class MutablePreferences extends PreferencesDefault {
    private final Map<PreferenceKey, Object> map;
    private boolean frozen;

    public MutablePreferences(boolean frozen) {
        this(new LinkedHashMap<>(), frozen);
    }

    public MutablePreferences(Map<PreferenceKey, Object> map, boolean frozen) {
        this.map = map;
        this.frozen = frozen;
    }

    /** Allows changes again (used while a freshly read instance is filled). */
    public void markMutable() {
        frozen = false;
    }

    public void freeze() {
        frozen = true;
    }

    private void checkNotFrozen() {
        if (frozen) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
    }

    public void put(PreferenceKey key, Object value) {
        checkNotFrozen();
        // A null value deletes the key rather than storing null, so contains then returns false.
        if (value == null) {
            map.remove(key);
        } else if (value instanceof Set) {
            // Copying into a LinkedHashSet keeps the caller's iteration order and stops later
            // changes to the caller's set from reaching the map.
            map.put(key, Collections.unmodifiableSet(new java.util.LinkedHashSet<>((Set) value)));
        } else if (value instanceof byte[]) {
            map.put(key, ((byte[]) value).clone());
        } else {
            map.put(key, value);
        }
    }

    public Object remove(PreferenceKey key) {
        checkNotFrozen();
        return map.remove(key);
    }

    public void clear() {
        checkNotFrozen();
        map.clear();
    }

    public Object get(PreferenceKey key) {
        Object value = map.get(key);
        // Arrays are cloned on the way out too, so writing into the returned array leaves the
        // stored one unchanged.
        return value instanceof byte[] ? ((byte[]) value).clone() : value;
    }

    public boolean contains(PreferenceKey key) {
        return map.containsKey(key);
    }

    public Map<PreferenceKey, Object> asMap() {
        return Collections.unmodifiableMap(map);
    }

    /** A changeable copy. */
    public MutablePreferences toMutablePreferences() {
        // Only the map is copied: the new instance starts unfrozen, and its values are the same
        // set and array objects.
        return new MutablePreferences(new LinkedHashMap<>(map), false);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MutablePreferences)) {
            return false;
        }
        Map<PreferenceKey, Object> them = ((MutablePreferences) other).map;
        if (them.size() != map.size()) {
            return false;
        }
        for (Map.Entry<PreferenceKey, Object> entry : map.entrySet()) {
            Object mine = entry.getValue();
            Object theirs = them.get(entry.getKey());
            // Arrays match by content and other values by equals; for example, two instances each
            // holding new byte[]{1, 2} under one key are equal.
            if (mine instanceof byte[] ? !(theirs instanceof byte[] && java.util.Arrays.equals((byte[]) mine, (byte[]) theirs)) : !mine.equals(theirs)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (Map.Entry<PreferenceKey, Object> entry : map.entrySet()) {
            Object value = entry.getValue();
            // Adding up the per-entry hashes makes the sum independent of insertion order, as
            // equals is.
            hash += entry.getKey().hashCode() ^ (value instanceof byte[] ? java.util.Arrays.hashCode((byte[]) value) : value.hashCode());
        }
        return hash;
    }

    @Override
    public String toString() {
        return "{" + map + "}";
    }
}
