package unnamed;

import java.nio.ByteBuffer;

public abstract class CompactMapIterator {
    // The fields are shared by the map iteration methods and the buffer lookup in readShort.
    public int position;
    public int marker;
    public int bound;
    public Object source;

    public CompactMapIterator() {
        if (tn5.g0 == null) {
            tn5.g0 = new tn5((byte) 23);
        }
    }

    public int readShort(int i) {
        // Indices at or past bound read as 0 instead of touching the buffer. marker is the byte
        // offset added to i.
        return i < this.bound ? ((ByteBuffer) this.source).getShort(this.marker + i) : 0;
    }

    public void checkForComodification() {
        // bound holds the map's modCount as captured by this iterator. A mismatch means the map changed
        // through some other path.
        if (((ArrayMap) this.source).modCount != this.bound) {
            zy0.e();
        }
    }

    public void skipEmptySlots() {
        while (true) {
            int i = this.position;
            ArrayMap map = (ArrayMap) this.source;
            if (i >= map.length || map.presence[i] >= 0) {
                return;
            } else {
                this.position = i + 1;
            }
        }
    }

    public boolean hasNext() {
        return this.position < ((ArrayMap) this.source).length;
    }

    public void remove() {
        ArrayMap map = (ArrayMap) this.source;
        checkForComodification();
        // marker -1 means there is no current element, so a second remove without next() fails.
        // bound is resynced so this iterator's own removal doesn't trip the check.
        if (this.marker != -1) {
            map.checkMutable();
            map.removeEntryAt(this.marker);
            this.marker = -1;
            this.bound = map.modCount;
            return;
        }
        zy0.o("Call next() before removing element from the iterator.");
    }

    public CompactMapIterator(int i) {
    }
}
