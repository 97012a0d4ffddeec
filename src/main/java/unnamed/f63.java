package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 0: the Scans screen's message is acknowledged: the count it was about becomes the seen count. */
public final class f63 implements Function0<Object> {
    private final int count;
    private final ScanController controller;
    private final wk2 seen;
    private final byte kind;

    public f63(int count, ScanController controller, wk2 seen, byte kind) {
        this.count = count;
        this.controller = controller;
        this.seen = seen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 0) {
            throw new IllegalStateException("acknowledge of kind " + kind);
        }
        seen.setCount(count);
        return Unit.INSTANCE;
    }
}
