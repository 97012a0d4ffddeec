package unnamed;

/** A reference to the ColorStop a SegmentFactory found current. */
public final class CacheRef {
    public final ColorStop stop;

    public CacheRef(ColorStop stop) {
        this.stop = stop;
    }
}
