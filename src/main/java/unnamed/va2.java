package unnamed;

/**
 * The growable ScatterSet (MutableScatterSet): a and k add an element, remove takes one out. The
 * set grows (doubling its capacity) before full and deleted slots pass 7/8 of it, so a probe
 * always meets an empty slot.
 */
public class va2 extends ua2 {
    public va2() {
        super(7);
    }

    public va2(int initialCapacity) {
        super(initialCapacity <= 0 ? 0 : Math.max(7, -1 >>> Integer.numberOfLeadingZeros(initialCapacity)));
    }

    /** Adds element; false when it was already in. */
    public final boolean a(Object element) {
        if (find(element) >= 0) {
            return false;
        }
        if (capacity == 0 || size + deleted + 1 > growthLimit()) {
            resize(capacity == 0 ? 7 : size + 1 > growthLimit() ? capacity * 2 + 1 : capacity);
        }
        insert(element);
        return true;
    }

    /** plusAssign: adds element. */
    public final void k(Object element) {
        a(element);
    }

    public final boolean remove(Object element) {
        int slot = find(element);
        if (slot < 0) {
            return false;
        }
        b[slot] = null;
        setControl(slot, DELETED);
        size--;
        deleted++;
        return true;
    }

    public final void clear() {
        init(capacity);
    }

    /** How many slots may be taken (full or deleted) before the set grows: always leaves one empty. */
    private int growthLimit() {
        return capacity == 7 ? 6 : capacity - capacity / 8;
    }

    private void insert(Object element) {
        int h = hash(element);
        int slot = Integer.remainderUnsigned(h >>> 7, capacity);
        while (control(slot) < 0x80) {
            slot = slot + 1 == capacity ? 0 : slot + 1;
        }
        if (control(slot) == DELETED) {
            deleted--;
        }
        b[slot] = element;
        setControl(slot, h & 0x7F);
        size++;
    }

    private void resize(int newCapacity) {
        long[] oldControls = a;
        Object[] oldElements = b;
        int oldCapacity = capacity;
        init(newCapacity);
        for (int slot = 0; slot < oldCapacity; slot++) {
            if (((int) (oldControls[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF) < 0x80) {
                insert(oldElements[slot]);
            }
        }
    }
}
