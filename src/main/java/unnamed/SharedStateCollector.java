package unnamed;

import dev.jalrovex.app.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Keeps the screen on while it is needed (launched twice by MainActivity over one SharedState):
 * kind 0 follows the run state (the scanner running), kind 1 the boot's outcome (loading until
 * the scanner is ready or a step has failed).
 */
public final class SharedStateCollector extends no3 implements Function2 {
    public final MainActivity activity;
    public final SharedState state;
    public final byte kind;
    public boolean started;

    public SharedStateCollector(MainActivity activity, SharedState state, mg0 completion, byte kind) {
        super(2, completion);
        this.activity = activity;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final mg0 create(Object value, mg0 completion) {
        return new SharedStateCollector(activity, state, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SharedStateCollector) create(scope, (mg0) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        sl5.d(result);
        if (started) {
            // Collecting a state flow returns only by failing, which sl5.d has thrown.
            zy0.p();
        }
        started = true;
        ScanController model = activity.getModel();
        FlowCollector collector = (value, continuation) -> {
            if (kind == 0) {
                state.scanning = value == RunState.RUNNING;
            } else {
                // The boot's outcome stays FALSE while it runs; a failure or the ready scanner ends it.
                state.booting = Boolean.FALSE.equals(value);
            }
            state.apply(activity.getWindow());
            return Unit.INSTANCE;
        };
        return (kind == 0 ? model.scanState : model.analysisRunning).a(collector, this);
    }
}
