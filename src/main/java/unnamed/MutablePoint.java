package unnamed;

/** A point whose coordinates are overwritten in place. */
public final class MutablePoint {
    public float x;
    public float y;
}
