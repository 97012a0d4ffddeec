package unnamed;

/**
 * Picks which component of a packed offset a gesture follows: 1 reads x, 2 reads y, any other
 * value follows neither.
 */
public final class AxisSource {
    public static final AxisSource X = new AxisSource(1);
    public static final AxisSource Y = new AxisSource(2);

    public final int axis;

    public AxisSource(int axis) {
        this.axis = axis;
    }
}
