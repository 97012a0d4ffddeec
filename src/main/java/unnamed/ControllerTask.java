package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * ScanController's coroutine bodies, chosen by kind. Kind 3 runs once the boot is done
 * (IndexLoadJob launches it): from then on the recognition pipeline follows the settings. Each
 * distinct settings value rebuilds the scanner when the detector size or the pacing limits changed
 * and hands the scanner the new settings (ModelSwitchJob 1), keeps the set-symbol table in step
 * (ModelSwitchJob 0) and adopts or releases the descriptor index when ORB verification is switched.
 * The work runs off the main thread, one value after the other.
 */
public final class ControllerTask implements Function2 {
    public final ScanController controller;
    public final Continuation continuation;
    public final byte kind;
    /** The settings applied last; null before the first value. */
    private ScanSettings applied;

    public ControllerTask(ScanController controller, Continuation continuation, byte kind) {
        this.controller = controller;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        if (kind != 3) {
            throw new IllegalArgumentException("ControllerTask kind " + kind);
        }
        ScanController owner = controller;
        Flow settings = FlowKt.distinctUntilChanged((Flow) owner.stateHolder.settings);
        CoroutineScope background = CoroutineScopeKt.CoroutineScope(owner.scope.getCoroutineContext().plus(Dispatchers.getDefault()));
        Function2 apply = (value, continuation) -> {
            follow((ScanSettings) value);
            return Unit.INSTANCE;
        };
        FlowKt.launchIn(FlowKt.onEach(settings, apply), background);
        return Unit.INSTANCE;
    }

    /** Brings the pipeline in step with settings; a failure is logged and the old scanner stays. */
    private void follow(ScanSettings settings) {
        ScanController owner = controller;
        ScanSettings previous = applied;
        applied = settings;
        try {
            new ModelSwitchJob(owner, settings, null, (byte) 1).invokeSuspend(Unit.INSTANCE);
        } catch (Throwable failure) {
            owner.logger.log("session", "scanner not rebuilt for the new settings: " + failure, true);
        }
        if (previous == null || previous.setSymbols != settings.setSymbols) {
            new ModelSwitchJob(owner, settings, null, (byte) 0).invokeSuspend(Unit.INSTANCE);
        }
        // The boot itself settles the descriptor index for the first value (IndexLoadJob, extras).
        if (previous != null && previous.orb != settings.orb) {
            owner.pipeline.updateTileIndex(owner.modelStore.getFiles(), settings.orb && owner.extras.isReady());
        }
    }
}
