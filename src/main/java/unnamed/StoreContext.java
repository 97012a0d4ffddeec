package unnamed;

/** The event store's parts: its database and the scheduler that plans uploads of stored events. */
public final class StoreContext {
    public final EventDatabase database;
    public final TripleHolder scheduler;

    public StoreContext(EventDatabase database, TripleHolder scheduler) {
        this.database = database;
        this.scheduler = scheduler;
    }
}
