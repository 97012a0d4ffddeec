package unnamed;

import dev.jalrovex.app.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Work MainActivity launches for a debug extra. Kind 24 (jalrovex.bench) waits for the boot to be
 * ready, then runs the device benchmark on the installed models and the loaded index, off the main
 * thread; its figures go to the app log under "bench".
 */
public final class ActivityTask extends no3 implements Function2 {
    public final MainActivity activity;
    public final byte kind;
    public int label;

    public ActivityTask(MainActivity activity, mg0 completion, byte kind) {
        super(2, completion);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final mg0 create(Object value, mg0 completion) {
        return new ActivityTask(activity, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ActivityTask) create(scope, (mg0) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ScanController model = activity.getModel();
        ContinuationBridge resume = new ContinuationBridge(this);
        switch (label) {
            case 0: {
                sl5.d(result);
                label = 1;
                Object ready = FlowKt.first(model.bootState, (value, continuation) -> value == BootReady.INSTANCE, resume);
                if (ready == wh0.COROUTINE_SUSPENDED) {
                    return ready;
                }
            }
            // fall through: the boot is ready
            case 1: {
                sl5.d(result);
                label = 2;
                ScanSettings settings = model.stateHolder.currentSettings();
                Object done = BuildersKt.withContext(Dispatchers.getDefault(), (scope, continuation) -> {
                    new DeviceBenchmark(activity).runAll(model.modelStore.rootDir, model.pipeline.index, settings.detector);
                    return Unit.INSTANCE;
                }, resume);
                if (done == wh0.COROUTINE_SUSPENDED) {
                    return done;
                }
                return Unit.INSTANCE;
            }
            case 2:
                sl5.d(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
