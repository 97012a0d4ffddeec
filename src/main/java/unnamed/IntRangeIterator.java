package unnamed;

/** An int progression's iterator whose hasNextValue field tells whether nextInt has a value. */
public class IntRangeIterator extends IntIterator {
    public boolean hasNextValue;

    public IntRangeIterator(int first, int last, int step) {
        super(first, last, step);
        this.hasNextValue = hasNext;
    }

    @Override
    public int nextInt() {
        int value = super.nextInt();
        hasNextValue = hasNext;
        return value;
    }
}
