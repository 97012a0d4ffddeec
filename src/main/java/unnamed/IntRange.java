package unnamed;

/** Ints from first to last inclusive, step 1. */
public class IntRange extends IntProgression {
    public IntRange(int first, int last) {
        super(first, last, 1);
    }

    public boolean contains(int value) {
        return first <= value && value <= last;
    }
}
