package unnamed;

/** The name the video decoder gives an int progression's iterator (hasNext read as a field). */
public class IntStepIterator extends IntRangeIterator {
    public IntStepIterator(int first, int last, int step) {
        super(first, last, step);
    }
}
