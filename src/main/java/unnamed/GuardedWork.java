package unnamed;

/** Work that runs inside the event store's critical section and hands back its result. */
public interface GuardedWork {
    Object persist();
}
