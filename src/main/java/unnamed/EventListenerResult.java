package unnamed;

/** What a listener is told when the event it waits for comes: the event itself. */
public class EventListenerResult {
    public final Object event;

    public EventListenerResult(Object event) {
        this.event = event;
    }
}
