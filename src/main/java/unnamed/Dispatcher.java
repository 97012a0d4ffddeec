package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Hands each message to its listener. */
public class Dispatcher {
    public final Function1 listener;

    public Dispatcher(Function1 listener) {
        this.listener = listener;
    }

    /** Runs block for target, then hands target to the listener (DeferredAction kind 0). */
    public void dispatch(Function0 block, DispatchTarget target, DispatchOptions options) {
        block.invoke();
        listener.invoke(target);
    }
}
