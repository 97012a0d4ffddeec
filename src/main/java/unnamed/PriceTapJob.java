package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * One tier of the "By price" preview (delayThenSetMode): tier index plays index x 750 ms after the
 * start, the find's vibration for a card worth threshold cents (null: bulk).
 */
public final class PriceTapJob implements Function2<Object, Object, Object> {
    public final int index;
    public final ScanController controller;
    public final Integer threshold;
    public final Object completion;

    public PriceTapJob(int index, ScanController controller, Integer threshold, Object completion) {
        this.index = index;
        this.controller = controller;
        this.threshold = threshold;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return DelayThenSetModeKt.delayThenSetMode(controller, index, threshold, (Continuation) continuation);
    }
}
