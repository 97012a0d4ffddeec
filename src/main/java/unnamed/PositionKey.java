package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Equality compares only the function, so another PositionKeyed and PositionSource object can
 * equal this key.
 */
public final class PositionKey implements PositionKeyed, PositionSource {
    public final Function0 composable;

    public PositionKey(Function0 composable) {
        this.composable = composable;
    }

    @Override
    public final ba1 function() {
        return composable;
    }

    @Override
    public final long position() {
        // compute must return FloatBits; its raw bits are the position.
        return ((FloatBits) composable.compute()).bits;
    }

    @Override
    public final boolean equals(Object other) {
        if ((other instanceof PositionKeyed) && (other instanceof PositionSource)) {
            ba1 function = ((PositionSource) other).function();
            return ep1.equal(composable, function);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return composable.hashCode();
    }
}
