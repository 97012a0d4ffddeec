package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Effects of the analysis screen, by kind. Kind 0 runs once when the screen opens: it reports the
 * visit to the opt-in usage analytics as "analysis" with the number of scans the screen counts
 * (read from the finds state as the effect runs).
 */
public final class g5 implements Function2<Object, Object, Object> {
    public final ScanController controller;
    public final ab2 finds;
    public final Object completion;
    public final byte kind;

    public g5(ScanController controller, ab2 finds, Object completion, byte kind) {
        this.controller = controller;
        this.finds = finds;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind != 0) {
            throw new IllegalStateException("analysis effect of kind " + kind);
        }
        List scans = (List) finds.getValue();
        controller.analytics.track("analysis", PairMaps.mapOfPairs(new Object[]{
                new KeyValue("cards", new LongValue2(scans.size()))}));
        return Unit.INSTANCE;
    }
}
