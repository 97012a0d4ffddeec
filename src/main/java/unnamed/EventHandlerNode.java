package unnamed;

import kotlin.jvm.functions.Function1;

/** A node that hands each event it gets to its handler. */
public final class EventHandlerNode {
    public final Function1 handler;

    public EventHandlerNode(Function1 handler) {
        this.handler = handler;
    }
}
