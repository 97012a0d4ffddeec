package unnamed;

import dev.jalrovex.app.MainActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * What the activity keeps of the boot (MainActivityLambda collects into it): kind 0 follows the
 * boot state and marks the activity started once the boot is ready; kind 1 follows the boot's
 * outcome and clears the mark when it failed. ActivityLifecycleObserver reads it on resume.
 */
public final class ActivityStateCollector implements FlowCollector<Object> {
    public final MainActivity activity;
    public final byte kind;

    public ActivityStateCollector(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        if (kind == 0) {
            activity.started = value == BootReady.INSTANCE;
        } else if (value instanceof ScanLoadFailure) {
            activity.started = false;
        }
        return Unit.INSTANCE;
    }
}
