package unnamed;

/** The ints from first to last by step (Kotlin's IntProgression) under its minified name. */
public final class fo1 extends IntProgression {
    public fo1(int first, int last, int step) {
        super(first, last, step);
    }

    public boolean contains(int value) {
        return step > 0 ? value >= first && value <= last && (value - first) % step == 0
                : value <= first && value >= last && (first - value) % -step == 0;
    }
}
