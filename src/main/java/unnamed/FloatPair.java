package unnamed;

/** A two-float animation vector (Compose's AnimationVector2D): the vector an Offset or Size animates as. */
public final class FloatPair {
    public final float first;
    public final float second;

    public FloatPair(float first, float second) {
        this.first = first;
        this.second = second;
    }
}
