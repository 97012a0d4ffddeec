package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The camera preview's disposable effect (kind 2): when the preview leaves the composition (or
 * its owner changes), the scan session's camera is released (analyzers cleared, use cases unbound).
 */
public final class PreviewDisposer implements Function1<Object, Object> {
    public final ScanController controller;
    public final byte kind;

    public PreviewDisposer(ScanController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key) {
        return (Function0<Object>) () -> {
            controller.pipeline.camera.release();
            return Unit.INSTANCE;
        };
    }
}
