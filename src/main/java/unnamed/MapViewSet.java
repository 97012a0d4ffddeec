/*
 * A Set view over a MapBacking: kind 0 acts as an entry view, and any other kind acts as a key
 * view. Both views report the map's count as their size, clear the map itself and refuse add.
 * Lookups, removal and iteration go straight to the backing map, so any change made through the
 * view changes the map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapViewSet extends ViewBase {
    public final byte kind;
    public final MapBacking map;

    public MapViewSet(MapBacking map, byte b) {
        super(0);
        this.kind = b;
        this.map = map;
    }

    @Override // unnamed.ViewBase
    public final int size() {
        switch (this.kind) {
            case 0:
                return this.map.count;
            default:
                return this.map.count;
        }
    }

    @Override // unnamed.ViewBase, java.util.Collection, java.util.Set
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // unnamed.ViewBase
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override // unnamed.ViewBase
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // An entry matches when the map holds an equal value for its key, or when the
                // entry's value is null and the key is present with no non-null value.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    MapBacking backing = this.map;
                    Object obj2 = backing.get(key);
                    if (obj2 != null) {
                        return obj2.equals(entry.getValue());
                    }
                    if (entry.getValue() == null && backing.containsKey(entry.getKey())) {
                        return true;
                    }
                }
                return false;
            default:
                // In the key view, membership is just key presence.
                return this.map.containsKey(obj);
        }
    }

    @Override // unnamed.ViewBase, java.util.Collection, java.lang.Iterable, java.util.Set
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new EntryIterator(this.map);
            default:
                MapBacking map = this.map;
                // The key iterator is given eight fresh segments, each a SegmentImpl built with
                // kind 1.
                Segment[] segmentArr = new Segment[8];
                for (int i = 0; i < 8; i++) {
                    segmentArr[i] = new SegmentImpl((byte) 1);
                }
                return new ParallelIterator(map, segmentArr);
        }
    }

    @Override // unnamed.ViewBase
    public final boolean remove(Object obj) {
        boolean z = false;
        switch (this.kind) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    // Removes the entry only if the key currently maps to this value, as decided
                    // by the map's remove(key, value).
                    z = this.map.remove(key, value);
                }
                return z;
            default:
                MapBacking map = this.map;
                // The containsKey check decides the return value, so removing an absent key
                // reports false and leaves the map untouched.
                if (map.containsKey(obj)) {
                    map.remove(obj);
                    return true;
                }
                return false;
        }
    }
}
