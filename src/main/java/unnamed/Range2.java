package unnamed;

/**
 * The span of a slider option, from start to end (see x70).
 */
public final class Range2 extends x70 {
    public Range2(double start, double end) {
        super(start, end);
    }
}
