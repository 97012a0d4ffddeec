/*
 * A LinkedHashMap that can be locked against change and that compares byte arrays by content.
 * clear, put, putAll and remove check allowChanges first and throw UnsupportedOperationException
 * once it is false; EMPTY is a locked instance. put and putAll reject null keys and values with
 * NullPointerException, through getClass, before storing. equals compares byte-array values by
 * content, and hashCode hashes both byte-array keys and byte-array values by content.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableLinkedMap extends LinkedHashMap {
    public static final ImmutableLinkedMap EMPTY;
    /**
     * True for maps made by the no-argument constructor; the copy constructor leaves it at its
     * default false, so put, putAll, remove and clear throw on copies.
     */
    public boolean allowChanges;

    static {
        ImmutableLinkedMap immutableLinkedMap = new ImmutableLinkedMap();
        immutableLinkedMap.allowChanges = false;
        EMPTY = immutableLinkedMap;
    }

    public ImmutableLinkedMap() {
        this.allowChanges = true;
    }

    public final void checkAllowChanges() {
        if (!this.allowChanges) {
            throw new UnsupportedOperationException();
        }
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final void clear() {
        checkAllowChanges();
        super.clear();
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        // An empty map hands back the shared empty set instead of its own entry view.
        if (isEmpty()) {
            return Collections.emptySet();
        }
        return super.entrySet();
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final boolean equals(Object obj) {
        if (obj instanceof Map) {
            Map map = (Map) obj;
            if (this == map) {
                return true;
            }
            if (size() != map.size()) {
                return false;
            }
            for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
                // Each key is looked up in the other map, and a missing key makes the maps unequal
                // even when their sizes match.
                if (map.containsKey(entry.getKey())) {
                    Object value = entry.getValue();
                    Object obj2 = map.get(entry.getKey());
                    // Byte-array values are compared with Arrays.equals; any other value is
                    // compared with this map's value's equals.
                    if ((value instanceof byte[]) && (obj2 instanceof byte[])) {
                        if (!Arrays.equals((byte[]) value, (byte[]) obj2)) {
                            return false;
                        }
                    } else if (!value.equals(obj2)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final int hashCode() {
        int i = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            int i2 = 1;
            if (entry.getKey() instanceof byte[]) {
                byte[] bArr = (byte[]) entry.getKey();
                int length = bArr.length;
                Charset charset = Encodings.DEFAULT_CHARSET;
                // A byte array hashes by content, seeded with its length, and a result of 0
                // becomes 1. For {1, 2}, 2 * 31 + 1 = 63, then 63 * 31 + 2 = 1955.
                int i3 = length;
                for (int i4 = 0; i4 < length; i4++) {
                    i3 = (i3 * 31) + bArr[i4];
                }
                if (i3 == 0) {
                    i3 = 1;
                }
                i2 = i3;
            } else {
                i2 = entry.getKey().hashCode();
            }
            if (entry.getValue() instanceof byte[]) {
                byte[] bArr2 = (byte[]) entry.getValue();
                int length2 = bArr2.length;
                Charset charset2 = Encodings.DEFAULT_CHARSET;
                int i5 = length2;
                for (int i6 = 0; i6 < length2; i6++) {
                    i5 = (i5 * 31) + bArr2[i6];
                }
                // Each entry contributes its key hash XOR its value hash, and the contributions
                // are summed, so entry order does not change the result.
                i2 ^= i5 == 0 ? 1 : i5;
            } else {
                i2 ^= entry.getValue().hashCode();
            }
            i += i2;
        }
        return i;
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Object put(Object obj, Object obj2) {
        checkAllowChanges();
        Charset charset = Encodings.DEFAULT_CHARSET;
        obj.getClass();
        obj2.getClass();
        return super.put(obj, obj2);
    }

    @Override // java.util.AbstractMap
    public final Object remove(Object obj) {
        checkAllowChanges();
        return super.remove(obj);
    }

    public ImmutableLinkedMap(Map map) {
        super(map);
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final void putAll(Map map) {
        checkAllowChanges();
        // Every entry is checked before super.putAll, so a null key or value anywhere leaves the
        // map unchanged.
        for (Object obj : map.keySet()) {
            Charset charset = Encodings.DEFAULT_CHARSET;
            obj.getClass();
            map.get(obj).getClass();
        }
        super.putAll(map);
    }
}
