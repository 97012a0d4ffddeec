package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A set kept in open-addressed slots (ScatterSet). a holds one control byte per slot, eight to a
 * long, byte i of word g for slot g * 8 + i: below 0x80 the slot is full (the byte is 7 bits of
 * the element's hash), 0x80 empty, 0xFE deleted, and 0xFF marks the end after the last slot.
 * b holds the elements at the same indices. Capacities are 2^k - 1, so a scan of a.length - 1
 * words, the last of them for seven bytes, meets every slot.
 */
public class ua2 {
    static final int EMPTY = 0x80;
    static final int DELETED = 0xFE;
    static final int SENTINEL = 0xFF;

    public long[] a;
    public Object[] b;
    int capacity;
    int size;
    int deleted;

    ua2(int capacity) {
        init(capacity);
    }

    final void init(int capacity) {
        this.capacity = capacity;
        this.size = 0;
        this.deleted = 0;
        if (capacity == 0) {
            a = new long[] {0x80808080808080FFL};
            b = new Object[0];
            return;
        }
        a = new long[(capacity + 15) >> 3];
        Arrays.fill(a, 0x8080808080808080L);
        setControl(capacity, SENTINEL);
        b = new Object[capacity];
    }

    final int control(int slot) {
        return (int) (a[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF;
    }

    final void setControl(int slot, int value) {
        int shift = (slot & 7) << 3;
        a[slot >> 3] = (a[slot >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    static int hash(Object element) {
        int h = (element == null ? 0 : element.hashCode()) * 0xCC9E2D51;
        return h ^ (h << 16);
    }

    /** The slot holding element, or -1. */
    final int find(Object element) {
        if (capacity == 0) {
            return -1;
        }
        int h = hash(element);
        int tag = h & 0x7F;
        int slot = Integer.remainderUnsigned(h >>> 7, capacity);
        while (true) {
            int c = control(slot);
            if (c == EMPTY) {
                return -1;
            }
            if (c == tag && java.util.Objects.equals(b[slot], element)) {
                return slot;
            }
            slot = slot + 1 == capacity ? 0 : slot + 1;
        }
    }

    public final boolean contains(Object element) {
        return find(element) >= 0;
    }

    public final int size() {
        return size;
    }

    public final boolean isEmpty() {
        return size == 0;
    }

    /** The elements in slot order. */
    public final List<Object> elements() {
        ArrayList<Object> out = new ArrayList<>(size);
        for (int slot = 0; slot < capacity; slot++) {
            if (control(slot) < 0x80) {
                out.add(b[slot]);
            }
        }
        return out;
    }
}
