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
