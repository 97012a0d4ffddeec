package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A recomposer as an apply observer feeds it (LambdaDispatcher kind 26): c is its lock, u its
 * state (sv2), h the state objects changed since the last recomposition, workContinuation the
 * work loop waiting for something to do (running while such a loop runs). y derives the state
 * anew and hands back the waiting loop when there is work for it.
 */
public class Recomposer {
    public final Object c = new Object();
    public final MutableStateFlow<sv2> u = StateFlowKt.MutableStateFlow(sv2.Inactive);
    public final va2 h = new va2();
    public boolean running;
    /** The lock under its other name (c). */
    public final Object lock = c;
    /** Why the recomposer stopped, once it has. */
    public Throwable failure;
    /** Its life stage as a RecomposerState, set to ShutDown when its job ends. */
    public final NullableHolder state = new NullableHolder(RecomposerState.Inactive);
    public w20 workContinuation;
    /** The lock under the name the runner (ContinuationStep kind 6) uses. */
    public final Object stateLock = c;
    /** The job of the runner attached to this recomposer, or null. */
    public kotlinx.coroutines.Job runnerJob;
    /** This recomposer as the set of running recomposers holds it. */
    public final Object recomposerInfo = new Object();
    /** The compositions this recomposer knows; read with stateLock held. */
    public final java.util.ArrayList<CompositionRef> knownCompositions = new java.util.ArrayList<>();
    /** The recomposers a runner is attached to (a PersistentSet of their recomposerInfo). */
    public static final MutableStateFlow<Object> runningRecomposers = StateFlowKt.MutableStateFlow(PersistentSet.EMPTY);

    /** Why the recomposer stopped, or null (failure). */
    public final Throwable getCloseCause() {
        return failure;
    }

    /** y under its name: call with stateLock held. */
    public final w20 deriveStateLocked() {
        return y();
    }

    /** A copy of knownCompositions: call with stateLock held. */
    public final java.util.List<CompositionRef> knownCompositionsLocked() {
        return new java.util.ArrayList<>(knownCompositions);
    }

    /** deriveStateLocked: call with c held; the continuation returned is resumed after c is let go. */
    public final w20 y() {
        if (u.getValue().compareTo(sv2.ShuttingDown) <= 0) {
            workContinuation = null;
            return null;
        }
        boolean work = h.size() > 0;
        sv2 next = running ? (work ? sv2.PendingWork : sv2.Idle) : (work ? sv2.InactivePendingWork : sv2.Inactive);
        u.setValue(next);
        if (next != sv2.PendingWork) {
            return null;
        }
        w20 waiting = workContinuation;
        workContinuation = null;
        return waiting;
    }
}
