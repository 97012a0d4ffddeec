package unnamed;

/**
 * A mutable int, starting at the value given.
 */
public final class Counter {
    public int value;

    public Counter(int value) {
        this.value = value;
    }

    /** The value (IntRef's get, as the review screen reads its position). */
    public int get() {
        return value;
    }

    public void set(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "Counter(" + value + ")";
    }
}
