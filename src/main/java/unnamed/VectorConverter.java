package unnamed;

import kotlin.jvm.functions.Function1;

/** Converts an animated value to its vector and back (Compose's TwoWayConverter). */
public final class VectorConverter {
    public final Function1 toVector;
    public final Object fromVector;

    public VectorConverter(Function1 toVector, Function1 fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }
}
