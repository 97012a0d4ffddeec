package unnamed;

/** An event as the event store keeps it: its row id and the event. */
public final class StoredEvent {
    public final long id;
    public final EventRecord event;

    public StoredEvent(long id, EventRecord event) {
        this.id = id;
        this.event = event;
    }
}
