package unnamed;

/** The sizes of a line's items, each packed as width in the high 32 bits and height in the low. */
public final class SizeList {
    private long[] sizes = new long[8];
    private int count;

    public void add(long size) {
        if (count == sizes.length) {
            sizes = java.util.Arrays.copyOf(sizes, count * 2);
        }
        sizes[count++] = size;
    }

    public int size() {
        return count;
    }

    public long getSize(int index) {
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + count);
        }
        return sizes[index];
    }
}
