package unnamed;

import kotlin.coroutines.Continuation;

/** A suspended wait for an event: the continuation resumed once the event comes, then cleared. */
public class EventListener {
    public Continuation continuation;

    public EventListener(Continuation continuation) {
        this.continuation = continuation;
    }
}
