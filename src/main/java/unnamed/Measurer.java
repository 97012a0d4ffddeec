package unnamed;

/**
 * A measure pass in progress: the constraints it measures under and the position (packed x high,
 * y low) its next child is placed at.
 */
public class Measurer {
    public long constraints;
    public long pending;

    public Measurer(long constraints) {
        this.constraints = constraints;
    }

    /** One measured lazy-grid item: its index, first slot, slots taken and the constraints it got. */
    public static final class Item {
        public final int index;
        public final int lane;
        public final int span;
        public final long constraints;

        public Item(int index, int lane, int span, long constraints) {
            this.index = index;
            this.lane = lane;
            this.span = span;
            this.constraints = constraints;
        }
    }

    /** Measures item index taking span slots from lane under childConstraints, inside the pass's constraints. */
    public Item measure(long childConstraints, int index, int lane, int span, long constraints) {
        this.constraints = constraints;
        return new Item(index, lane, span, childConstraints);
    }
}
