package unnamed;

/** One drag step: offset is the packed delta (x high 32 bits, y low), reversed when the scroll direction is flipped. */
public final class DragEvent {
    public final long offset;
    public final boolean reversed;

    public DragEvent(long offset, boolean reversed) {
        this.offset = offset;
        this.reversed = reversed;
    }
}
