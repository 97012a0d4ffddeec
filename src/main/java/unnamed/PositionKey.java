/*
 * Adapts a Function0 into a PositionKeyed whose position is computed on each call. It exposes that
 * function as its delegate, so keys built from equal functions compare and hash alike.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * Equality compares only the function, so another PositionKeyed and FunctionAdapter object can
 * equal this key.
 */
public final class PositionKey implements PositionKeyed, FunctionAdapter {
    public final Function0 composable;

    public PositionKey(Function0 composable) {
        this.composable = composable;
    }

    @Override
    public final Function getFunctionDelegate() {
        return composable;
    }

    /**
     * Each call invokes composable again and reads bits from the FloatBits it must return.
     */
    @Override
    public final long position() {
        return ((FloatBits) composable.invoke()).bits;
    }

    @Override
    public final boolean equals(Object other) {
        if ((other instanceof PositionKeyed) && (other instanceof FunctionAdapter)) {
            Function function = ((FunctionAdapter) other).getFunctionDelegate();
            return ep1.equal(composable, function);
        }
        return false;
    }

    /**
     * Uses the function's hash so that it agrees with equals, which also compares by function.
     */
    @Override
    public final int hashCode() {
        return composable.hashCode();
    }
}
