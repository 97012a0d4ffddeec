package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The ints from first to last by step (Kotlin's IntRange / IntProgression); empty when first > last. */
public final class fo1 implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public fo1(int first, int last, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = first;
        this.last = last;
        this.step = step;
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    public boolean contains(int value) {
        return step > 0 ? value >= first && value <= last && (value - first) % step == 0
                : value <= first && value >= last && (first - value) % -step == 0;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new Iterator<Integer>() {
            private long next = first;
            private boolean done = isEmpty();

            @Override
            public boolean hasNext() {
                return !done;
            }

            @Override
            public Integer next() {
                if (done) {
                    throw new NoSuchElementException();
                }
                int value = (int) next;
                next += step;
                done = step > 0 ? next > last : next < last;
                return value;
            }
        };
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof fo1)) {
            return false;
        }
        fo1 that = (fo1) other;
        return (isEmpty() && that.isEmpty()) || (first == that.first && last == that.last && step == that.step);
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * (31 * first + last) + step;
    }

    @Override
    public String toString() {
        return step > 0 ? first + ".." + last + " step " + step : first + " downTo " + last + " step " + -step;
    }
}
