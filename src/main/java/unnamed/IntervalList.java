package unnamed;

import java.util.ArrayList;

/**
 * The runs of items a lazy list's content declares (Compose's IntervalList): each an IndexRange of
 * its first item index, its count and its content. size is the total item count.
 */
public final class IntervalList {
    private final ArrayList<IndexRange> ranges = new ArrayList<>();
    public int size;

    /** Adds a run of count items (none is added for 0). */
    public void addInterval(int count, RangeContent content) {
        if (count < 0) {
            Checks.illegalArgument("count should be >= 0, but was " + count);
        }
        if (count == 0) {
            return;
        }
        ranges.add(new IndexRange(size, count, content));
        size += count;
    }

    /** The run holding item index (0 <= index < size). */
    public IndexRange rangeAt(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        int low = 0;
        int high = ranges.size() - 1;
        while (low < high) {
            int mid = (low + high + 1) >>> 1;
            if (ranges.get(mid).startIndex <= index) {
                low = mid;
            } else {
                high = mid - 1;
            }
        }
        return ranges.get(low);
    }

    /** The key of item index: its run's key function's answer, or the index itself when there is none. */
    public Object keyOf(int index) {
        IndexRange range = rangeAt(index);
        Object key = range.range.key == null ? null : range.range.key.invoke(index - range.startIndex);
        return key == null ? Integer.valueOf(index) : key;
    }

    public Object contentTypeOf(int index) {
        IndexRange range = rangeAt(index);
        return range.range.contentType == null ? null : range.range.contentType.invoke(index - range.startIndex);
    }
}
