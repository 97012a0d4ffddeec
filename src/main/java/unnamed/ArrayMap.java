package unnamed;

/**
 * The map that buildMap fills and then freezes (Kotlin's MapBuilder): keys and values sit in
 * parallel arrays in insertion order; presence[i] is the hash slot of entry i, or -1 once it is
 * removed; hashes maps a slot to entry index + 1 (0 empty, -1 a removed slot). modCount counts
 * changes so entry views and iterators (MapEntryView, CompactMapIterator) can see them. y42
 * (ChannelRecorder) names the same class.
 */
public final class ArrayMap {
    private static final int MAGIC = -1640531527;
    private static final int TOMBSTONE = -1;

    public Object[] keys;
    /** Allocated on the first put, sized like keys. */
    public Object[] values;
    public int[] presence;
    private int[] hashes;
    private int maxProbeDistance;
    /** Entries used in keys, removed ones included. */
    public int length;
    private int hashShift;
    private int size;
    public int modCount;
    private boolean readOnly;

    public ArrayMap() {
        this.keys = new Object[8];
        this.presence = new int[8];
        this.hashes = new int[computeHashSize(8)];
        this.maxProbeDistance = 2;
        this.hashShift = computeShift(hashes.length);
    }

    private static int computeHashSize(int capacity) {
        return Integer.highestOneBit(Math.max(capacity, 1) * 3);
    }

    private static int computeShift(int hashSize) {
        return Integer.numberOfLeadingZeros(hashSize) + 1;
    }

    public int size() {
        return size;
    }

    /** Makes the map read-only and returns it. */
    public ArrayMap freeze() {
        checkMutable();
        readOnly = true;
        return this;
    }

    public void checkMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    public boolean containsKey(Object key) {
        return findKey(key) >= 0;
    }

    public Object get(Object key) {
        int index = findKey(key);
        return index < 0 ? null : values[index];
    }

    public Object put(Object key, Object value) {
        checkMutable();
        int index = addKey(key);
        if (values == null) {
            values = new Object[keys.length];
        }
        if (index < 0) {
            Object old = values[-index - 1];
            values[-index - 1] = value;
            return old;
        }
        values[index] = value;
        return null;
    }

    private int hash(Object key) {
        return key == null ? 0 : (key.hashCode() * MAGIC) >>> hashShift;
    }

    private int findKey(Object key) {
        int hash = hash(key);
        int probesLeft = maxProbeDistance;
        while (true) {
            int index = hashes[hash];
            if (index == 0) {
                return TOMBSTONE;
            }
            if (index > 0 && Floats.areEqual(keys[index - 1], key)) {
                return index - 1;
            }
            if (--probesLeft < 0) {
                return TOMBSTONE;
            }
            if (hash-- == 0) {
                hash = hashes.length - 1;
            }
        }
    }

    /** Index of a new entry for key, or -(index + 1) of the entry that already has it. */
    private int addKey(Object key) {
        retry:
        while (true) {
            int hash = hash(key);
            int tentativeMaxProbeDistance = Math.min(maxProbeDistance * 2, hashes.length / 2);
            int probeDistance = 0;
            while (true) {
                int index = hashes[hash];
                if (index <= 0) {
                    if (length >= keys.length) {
                        ensureExtraCapacity();
                        continue retry;
                    }
                    int putIndex = length++;
                    keys[putIndex] = key;
                    presence[putIndex] = hash;
                    hashes[hash] = putIndex + 1;
                    size++;
                    modCount++;
                    if (probeDistance > maxProbeDistance) {
                        maxProbeDistance = probeDistance;
                    }
                    return putIndex;
                }
                if (Floats.areEqual(keys[index - 1], key)) {
                    return -index;
                }
                if (++probeDistance > tentativeMaxProbeDistance) {
                    rehash(hashes.length * 2);
                    continue retry;
                }
                if (hash-- == 0) {
                    hash = hashes.length - 1;
                }
            }
        }
    }

    private void ensureExtraCapacity() {
        int capacity = keys.length;
        int gaps = length - size;
        if (gaps >= 1 && gaps >= capacity / 4) {
            // Removed entries leave room enough: close the gaps instead of growing.
            compact(true);
            return;
        }
        int newCapacity = capacity + (capacity >> 1);
        keys = java.util.Arrays.copyOf(keys, newCapacity);
        if (values != null) {
            values = java.util.Arrays.copyOf(values, newCapacity);
        }
        presence = java.util.Arrays.copyOf(presence, newCapacity);
        int newHashSize = computeHashSize(newCapacity);
        if (newHashSize > hashes.length) {
            rehash(newHashSize);
        }
    }

    /** Moves the live entries to the front, in order; updateHashes also points their slots anew. */
    private void compact(boolean updateHashes) {
        int j = 0;
        for (int i = 0; i < length; i++) {
            int hash = presence[i];
            if (hash >= 0) {
                keys[j] = keys[i];
                if (values != null) {
                    values[j] = values[i];
                }
                if (updateHashes) {
                    presence[j] = hash;
                    hashes[hash] = j + 1;
                }
                j++;
            }
        }
        java.util.Arrays.fill(keys, j, length, null);
        if (values != null) {
            java.util.Arrays.fill(values, j, length, null);
        }
        length = j;
    }

    private void rehash(int newHashSize) {
        modCount++;
        if (length > size) {
            compact(false);
        }
        hashes = new int[newHashSize];
        hashShift = computeShift(newHashSize);
        for (int i = 0; i < length; i++) {
            int hash = hash(keys[i]);
            int probesLeft = maxProbeDistance;
            while (hashes[hash] != 0) {
                if (--probesLeft < 0) {
                    throw new IllegalStateException("This cannot happen with fixed magic multiplier and grow-only hash array. Have object hashCodes changed?");
                }
                if (hash-- == 0) {
                    hash = newHashSize - 1;
                }
            }
            hashes[hash] = i + 1;
            presence[i] = hash;
        }
    }

    /** Removes entry index: its arrays are cleared, its slot freed and presence marks it removed. */
    public void removeEntryAt(int index) {
        keys[index] = null;
        if (values != null) {
            values[index] = null;
        }
        removeHashAt(presence[index]);
        presence[index] = TOMBSTONE;
        size--;
        modCount++;
    }

    /**
     * Frees a hash slot. A later entry of the probe chain moves into the hole when its own slot
     * lies beyond the hole, so lookups keep finding it; past the probe limit the hole is marked
     * removed instead.
     */
    private void removeHashAt(int removedHash) {
        int hash = removedHash;
        int hole = removedHash;
        int probeDistance = 0;
        int patchAttemptsLeft = Math.min(maxProbeDistance * 2, hashes.length / 2);
        while (true) {
            if (hash-- == 0) {
                hash = hashes.length - 1;
            }
            if (++probeDistance > maxProbeDistance) {
                hashes[hole] = 0;
                return;
            }
            int index = hashes[hash];
            if (index == 0) {
                hashes[hole] = 0;
                return;
            }
            if (index < 0) {
                hashes[hole] = TOMBSTONE;
                hole = hash;
                probeDistance = 0;
            } else {
                int otherHash = hash(keys[index - 1]);
                if (((otherHash - hash) & (hashes.length - 1)) >= probeDistance) {
                    hashes[hole] = index;
                    presence[index - 1] = hole;
                    hole = hash;
                    probeDistance = 0;
                }
            }
            if (--patchAttemptsLeft < 0) {
                hashes[hole] = TOMBSTONE;
                return;
            }
        }
    }
}
