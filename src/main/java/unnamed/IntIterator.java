/*
 * Walks a progression from first toward last by step. It yields each value once and clears both
 * flags when the final element is handed out. Because the end is found by equality with last, last
 * must be reachable from first in whole steps, as IntProgression's lastElement arranges.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterator over an int progression; hasNext and hasMore tell whether nextInt has a value. */
public class IntIterator implements Iterator<Integer> {
    public boolean hasNext;
    public boolean hasMore;
    private final int step;
    private final int finalElement;
    private int next;

    public IntIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        // Empty when the step points away from last, e.g. first 5, last 3, step 1 gives false.
        boolean any = step > 0 ? first <= last : first >= last;
        this.hasNext = any;
        this.hasMore = any;
        this.next = any ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    public int nextInt() {
        int value = next;
        // Reaching last ends the walk. On an empty progression next was set to last with hasNext
        // false, so the first call throws here.
        if (value == finalElement) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
            hasMore = false;
        } else {
            next += step;
        }
        return value;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
