package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * A mutable interaction source (MutableInteractionSource): the interactions a control goes
 * through (a press, kq2, then its release, lq2) are emitted to it, and its collectors see them in
 * order.
 */
public final class aa2 {
    /** The interactions emitted, for whoever collects them. */
    public final MutableSharedFlow<Object> interactions = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    /** emit(interaction): hands it to the collectors; answers COROUTINE_SUSPENDED if it waits, resuming continuation then. */
    public Object a(Object interaction, mg0 continuation) {
        return interactions.emit(interaction, new ContinuationBridge(continuation));
    }
}
