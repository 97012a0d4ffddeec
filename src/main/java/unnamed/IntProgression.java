/*
 * Holds an arithmetic int progression and hands out IntSpanIterator to walk it. The constructor
 * moves last to the final value actually reached from first by step, so the iterator's equality
 * test meets it. Size, equals and hashCode all read these adjusted fields, and all empty
 * progressions compare equal whatever their bounds.
 */
package unnamed;

/** An arithmetic progression of ints from first to last (inclusive) by step. */
public class IntProgression implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = start;
        this.last = lastElement(start, endInclusive, step);
        this.step = step;
    }

    public static IntProgression fromClosedRange(int start, int endInclusive, int step) {
        return new IntProgression(start, endInclusive, step);
    }

    private static int lastElement(int start, int end, int step) {
        if (step > 0) {
            // Pulls end back to the last value on start's step grid; e.g. 1..9 step 3:
            // floorMod(9,3)=0 minus floorMod(1,3)=1 is -1, floorMod(-1,3)=2, so last is 7.
            return start >= end ? end : end - Math.floorMod(Math.floorMod(end, step) - Math.floorMod(start, step), step);
        }
        return start <= end ? end : end + Math.floorMod(Math.floorMod(start, -step) - Math.floorMod(end, -step), -step);
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    public int size() {
        if (isEmpty()) {
            return 0;
        }
        // Long arithmetic keeps last - first from overflowing, e.g. for Integer.MIN_VALUE..0.
        return (int) (((long) last - first) / step + 1);
    }

    @Override
    public IntSpanIterator iterator() {
        return new IntSpanIterator(first, last, step);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IntProgression)) {
            return false;
        }
        IntProgression that = (IntProgression) other;
        return (isEmpty() && that.isEmpty()) || (first == that.first && last == that.last && step == that.step);
    }

    @Override
    public int hashCode() {
        // Every empty progression hashes to -1, which keeps the hash in step with equals.
        return isEmpty() ? -1 : 31 * (31 * first + last) + step;
    }

    @Override
    public String toString() {
        // A negative step prints as downTo with its magnitude.
        return step > 0 ? first + ".." + last + " step " + step : first + " downTo " + last + " step " + (-step);
    }
}
