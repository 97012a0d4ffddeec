package unnamed;

/** A count and the generation it was taken at; both start at 0. */
public final class CounterState {
    public int count;
    public int generation;

    public CounterState(int count, int generation) {
        this.count = count;
        this.generation = generation;
    }

    @Override
    public String toString() {
        return "CounterState(count=" + count + ", generation=" + generation + ")";
    }
}
