package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One tier of the "By price" preview: tier index plays index x 700 ms after the start, the find's
 * vibration for a card worth threshold cents (null: bulk).
 */
public final class PriceTapJob implements Function2<Object, Object, Object> {
    public static final long GAP_MS = 700L;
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
        new Handler(Looper.getMainLooper()).postDelayed(() -> controller.deviceMonitor.playHaptic(HapticMode.BY_PRICE, threshold), index * GAP_MS);
        return Unit.INSTANCE;
    }
}
