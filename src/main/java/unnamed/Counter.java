package unnamed;

/**
 * A mutable int, starting at the value given.
 */
public final class Counter {
    public int value;

    public Counter(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "Counter(" + value + ")";
    }
}
