package unnamed;

import kotlinx.coroutines.DelayKt;

/**
 * The diagnostics screen's producer of pipeline snapshots: while the screen shows, it polls the
 * camera, the requested rate and the runtimes once a second into the produced state (its receiver).
 */
public final class SnapshotProducer extends SuspendBlock {
    public static final long PERIOD_MS = 1000L;

    public final ScanController controller;
    public final byte kind;
    private Object state;

    public SnapshotProducer(ScanController controller, mg0 completion, byte kind) {
        super(2, completion);
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public mg0 create(Object value, mg0 completion) {
        SnapshotProducer producer = new SnapshotProducer(controller, completion, kind);
        producer.state = value;
        return producer;
    }

    @Override
    public Object invokeSuspend(Object result) {
        sl5.d(result);
        while (true) {
            ((LiveValue) state).set(DiagnosticsSnapshot.of(controller.pipeline));
            Object delayed = DelayKt.delay(PERIOD_MS, new ContinuationBridge(this));
            if (delayed == wh0.COROUTINE_SUSPENDED) {
                return delayed;
            }
        }
    }
}
