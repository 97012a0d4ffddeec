package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A size callback (onSizeChanged) of a composable: kind 11 stores the laid-out size it is given
 * (an IntSize packed in a Long) as a PackedClampedPair in its state.
 */
public final class ComposeAction implements Function1<Object, Object> {
    public final MutableState state;
    public final byte kind;

    public ComposeAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size) {
        long packed = ((Number) size).longValue();
        state.setValue(PackedClampedPair.of((int) (packed >>> 32), (int) packed));
        return Unit.INSTANCE;
    }
}
