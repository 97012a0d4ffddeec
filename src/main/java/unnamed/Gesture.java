package unnamed;

/**
 * A drag of one accessibility slot: the x and y offset accessors and the offsets last applied
 * (null before the first run), for the slot id.
 */
public final class Gesture {
    public final int id;
    public final OffsetAccessor xOffset;
    public final OffsetAccessor yOffset;
    public Float lastX;
    public Float lastY;

    public Gesture(int id, OffsetAccessor xOffset, OffsetAccessor yOffset) {
        this.id = id;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }
}
